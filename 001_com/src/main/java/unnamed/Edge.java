/*
 * Directed edge between two LatticeNode objects with a lower and an upper bound. The endpoints are
 * fixed once the edge is built, while both bounds can be changed through setters; the constructor
 * is protected.
 */
package unnamed;

/*
Simple edge structure
  */
public class Edge {
  protected double lower, upper;
  protected LatticeNode from;
  protected LatticeNode to;

  protected Edge(LatticeNode from, LatticeNode to, double lower, double upper) {
    this.lower = lower;
    this.upper = upper;
    this.from = from;
    this.to = to;
  }

  @Override
  public String toString() {
      return "Edge(" + from + "-->" + to + "[" + lower + "," + upper + "])";
  }

  public double getLower() {return lower;}
  public double getUpper() {return upper;}
  public LatticeNode getFrom() {return from;}
  public LatticeNode getTo() {return to;}

  public void setLower(double lower) {this.lower = lower;}
  public void setUpper(double upper) {this.upper = upper;}
}
