// Stand-in for the commercial ezjcom Java-to-COM bridge: a COM VARIANT, only ever passed through.
package ezjcom;

public class JComVariant {
}
