/*
 * Rectangle arithmetic where a rectangle of negative width or height is empty.
 */
package app.geom;

import java.awt.Rectangle;

public final class Rectangles {
  private Rectangles() {
  }

  /** Stores the union of a and b in target, which may be a or b itself; empty rectangles add nothing. */
  public static void union(Rectangle a, Rectangle b, Rectangle target) {
    if (a.width < 0 || a.height < 0)
      target.setBounds(b);
    else if (b.width < 0 || b.height < 0)
      target.setBounds(a);
    else
      target.setBounds(a.union(b));
  }
}
