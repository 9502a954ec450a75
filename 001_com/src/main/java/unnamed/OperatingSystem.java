/*
 * Enumerates three operating-system values.
 */
package unnamed;

enum OperatingSystem {
    linux, o$x, window$;
}
