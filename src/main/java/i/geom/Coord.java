/*
 * A point in world coordinates.
 */
package i.geom;

public class Coord {
  public final double x;
  public final double y;

  public Coord(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
