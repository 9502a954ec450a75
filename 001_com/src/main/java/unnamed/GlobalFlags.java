/*
 * Holds one process-wide switch that stays false until some code sets it.
 */
package unnamed;

public class GlobalFlags {
    public static boolean enabled = false;
}
