/*
 * Callback interface with one method that receives a LatticeConfidence.
 */
package unnamed;

interface Handler{
	void handle(LatticeConfidence analysis);
}
