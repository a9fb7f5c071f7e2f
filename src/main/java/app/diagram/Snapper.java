/*
 * Snaps a dragged node's centre to the centres of the view's other nodes: each coordinate within
 * a few units of another node's centre takes that centre's value. While it is added to a view it
 * draws a guide from each node it snapped to.
 */
package app.diagram;

import app.graph.Node;
import i.geom.Coord;
import i.util.Bounds;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class Snapper implements Drawable {
    private static final double TOLERANCE = 5;
    private DiagramView view;
    private List movingNodes = new ArrayList();
    private final ArrayList guides = new ArrayList();

    Drawable getDrawable() {
        return this;
    }

    void initialize(DiagramView target) {
        view = target;
        view.addDrawable(this);
    }

    /** Takes the nodes being moved, which are no snap targets. */
    void prepare(Coord start, ArrayList moving, List movingEdges, Set movingBends, Bounds bounds) {
        movingNodes = moving;
    }

    Coord snap(Coord point) {
        guides.clear();
        if (view == null)
            return point;
        double x = point.x, y = point.y;
        ArrayList nodes = view.getGraph().nodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (movingNodes.contains(nodes.get(i)))
                continue;
            NodeRealizer r = view.getGraph().getNodeRealizer((Node) nodes.get(i));
            if (Math.abs(r.getCenterX() - point.x) <= TOLERANCE) {
                x = r.getCenterX();
                guides.add(new Line2D.Double(x, r.getCenterY(), x, point.y));
            }
            if (Math.abs(r.getCenterY() - point.y) <= TOLERANCE) {
                y = r.getCenterY();
                guides.add(new Line2D.Double(r.getCenterX(), y, point.x, y));
            }
        }
        return new Coord(x, y);
    }

    void reset() {
        guides.clear();
        if (view != null)
            view.removeDrawable(this);
        view = null;
    }

    public void paint(Graphics2D g) {
        g.setColor(Color.BLUE);
        for (int i = 0; i < guides.size(); i++)
            g.draw((Line2D) guides.get(i));
    }

    public Rectangle getBounds() {
        Rectangle bounds = null;
        for (int i = 0; i < guides.size(); i++) {
            Rectangle r = ((Line2D) guides.get(i)).getBounds();
            bounds = bounds == null ? r : bounds.union(r);
        }
        return bounds;
    }
}
