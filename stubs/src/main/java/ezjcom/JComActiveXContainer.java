// Stand-in for the commercial ezjcom Java-to-COM bridge: the AWT host of one ActiveX control.
package ezjcom;

public class JComActiveXContainer {
	private JComActiveXObject activeX;

	public void setActiveX(JComActiveXObject activeX) {
		this.activeX = activeX;
	}
}
