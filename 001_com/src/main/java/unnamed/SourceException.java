/*
 * Checked exception whose message comes with its SerialPortConnection.
 */
package unnamed;

class SourceException extends Exception{
	public SourceException(SerialPortConnection src, String error){
		super(error);
		this.source = src;
	}
	final SerialPortConnection source;
}
