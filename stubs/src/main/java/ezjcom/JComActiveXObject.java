// Stand-in for the commercial ezjcom Java-to-COM bridge: an ActiveX control's base class.
package ezjcom;

public class JComActiveXObject extends JComObject {
}
