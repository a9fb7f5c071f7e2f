/*
 * Something the view paints on top of its graph, in world coordinates.
 */
package app.diagram;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
    void paint(Graphics2D g);

    /** The area that paint covers, or null when it is not known. */
    Rectangle getBounds();
}
