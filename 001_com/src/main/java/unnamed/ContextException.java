/*
 * Checked exception with no message that carries its VoiceRecognizer.
 */
package unnamed;

class ContextException extends Exception {
	
	ContextException(VoiceRecognizer context){
		super();
		this.context = context;
	}
	
	final VoiceRecognizer context;
	

}
