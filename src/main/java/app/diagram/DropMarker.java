/*
 * A cross that marks where a drop will land.
 */
package app.diagram;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

class DropMarker implements Drawable {
    private static final int SIZE = 6;
    /**
     * World coordinates of the cross centre, set by DropPreview.moveMarker.
     */
    double x, y;

    public void paint(Graphics2D g) {
        g.setColor(Color.RED);
        g.drawLine((int) x - SIZE, (int) y, (int) x + SIZE, (int) y);
        g.drawLine((int) x, (int) y - SIZE, (int) x, (int) y + SIZE);
    }

    public Rectangle getBounds() {
        // For x = 10, the box spans 4 to 16 inclusive, 13 pixels wide, covering both line ends.
        return new Rectangle((int) x - SIZE, (int) y - SIZE, 2 * SIZE + 1, 2 * SIZE + 1);
    }
}
