/*
 * Prints each reported exception's stack trace to standard output, followed by numbered submit and
 * finish lines. The count is one static counter that is changed under the class lock.
 */
package com.sellerix.rec;

import java.io.File;
import java.util.Date;

public class ErrorReporter {
  static int errorCount=0;

  public synchronized static void reset() {

  }

  public synchronized static void report(Exception ex) {
    ex.printStackTrace(System.out);
    System.out.flush();
    errorCount++;
    File file=new File("output.log");
    System.out.format("Submitting error #%d %s\n", errorCount, new Date().toString());
    System.out.format("Finished error %d %s\n", errorCount, new Date().toString());
  }
}
