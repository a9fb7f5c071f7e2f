/*
 * The visual of an edge: its bends and labels. Its path, which the default path calculator
 * computes, ends in an arrow head.
 */
package app.diagram;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public class EdgeRealizer extends ViewItem {
    private static final Drawable ARROW = new ClippedArrowShape();
    private static final PathCalculator PATHS = new DefaultPathCalculator();
    final BendList bends = new BendList();

    public void addBend(double x, double y) {
        bends.add(new Bend(this, x, y));
    }

    GeneralPath calcPath(NodeRealizer source, NodeRealizer target) {
        return PATHS.calcPath(this, source, target);
    }

    /** Whether the point lies within three units of the path. */
    boolean pathContains(GeneralPath path, double px, double py) {
        return new BasicStroke(6).createStrokedShape(path).contains(px, py);
    }

    /** Draws the path and the arrow head at its end. */
    void paint(Graphics2D g, GeneralPath path) {
        g.setColor(Color.BLACK);
        g.draw(path);
        double[] seg = new double[6];
        double lastX = 0, lastY = 0, endX = 0, endY = 0;
        for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
            it.currentSegment(seg);
            lastX = endX;
            lastY = endY;
            endX = seg[0];
            endY = seg[1];
        }
        AffineTransform old = g.getTransform();
        g.translate(endX, endY);
        g.rotate(Math.atan2(endY - lastY, endX - lastX));
        ARROW.paint(g);
        g.setTransform(old);
    }
}
