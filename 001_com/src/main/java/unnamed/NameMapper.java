/*
 * Interface with one method that maps one name string to another.
 */
package unnamed;

interface NameMapper{
	String map(String name);
}
