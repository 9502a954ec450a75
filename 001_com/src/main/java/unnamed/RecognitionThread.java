/*
 * Runs one recognition pass on its own thread, and only if the recognizer has a listener. It calls
 * recognizer.recognizer.a() until the result's a() returns true. It then builds a Lattice from
 * that result and hands the listener a LatticeConfidence carrying the recognizer's language
 * weight.
 */
package unnamed;

import com.sellerix.rec.ErrorReporter;

class RecognitionThread extends Thread {
	final SpeechRecognizer recognizer;

	RecognitionThread(SpeechRecognizer recognizer) {
		super();
		this.recognizer = recognizer;
	}

	@Override
	public void run() {
		Handler listener = recognizer.getListener();
		if (listener != null) {
			try {
				edu.cmu.sphinx.result.m result;
                System.err.println("about to recognize result");
                result = recognizer.recognizer.a();
                while(!result.a()) {
                    result = recognizer.recognizer.a();
                }
                System.err.println("Best result: " + result.a_6());
                Lattice lattice = new Lattice(result);
                System.err.println("sending a result");
                listener.handle(new LatticeConfidence(
                    lattice,
                    recognizer.languageWeight,
                    result
                    ));
			} catch (Exception e) {
				e.printStackTrace();
                // On any exception the listener receives null, which processUtterance reports as
                // no speech.
                listener.handle(null);
                ErrorReporter.reset();
            }
		}
	}
}
