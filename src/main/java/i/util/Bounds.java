/*
 * An axis-parallel rectangle in world coordinates.
 */
package i.util;

import java.awt.geom.Rectangle2D;

public class Bounds {
  private final double x, y, width, height;

  private Bounds(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public static Bounds of(Rectangle2D r) {
    return new Bounds(r.getX(), r.getY(), r.getWidth(), r.getHeight());
  }

  /** Whether the point lies inside; the border counts only when withBorder is true. */
  public boolean contains(double px, double py, boolean withBorder) {
    if (withBorder)
      return px >= x && py >= y && px <= x + width && py <= y + height;
    return px > x && py > y && px < x + width && py < y + height;
  }
}
