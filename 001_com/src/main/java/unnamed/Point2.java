/*
 * Mutable pair of double coordinates.
 */
package unnamed;

class Point2{
	double x;
	double y;
	Point2(double x, double y){
		this.x = x;
		this.y = y;
	}

}
