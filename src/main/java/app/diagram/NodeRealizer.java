/*
 * The visual of a node: its frame in world coordinates and its labels.
 */
package app.diagram;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class NodeRealizer extends ViewItem {
    static boolean debug;
    double x, y, width = 30, height = 30;
    app.graph.Node node;

    /** The node this realizer shows, once it is in a graph. */
    public app.graph.Node getNode() {
        return node;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public void setCenter(double cx, double cy) {
        x = cx - width / 2;
        y = cy - height / 2;
    }

    /** Sets the size and keeps the upper left corner. */
    public void setSize(double w, double h) {
        width = w;
        height = h;
    }

    Rectangle2D getFrame() {
        return new Rectangle2D.Double(x, y, width, height);
    }

    boolean contains(double px, double py) {
        return getFrame().contains(px, py);
    }

    /** Paints the frame and the first label. */
    void paint(Graphics2D g) {
        g.setColor(Color.WHITE);
        g.fill(getFrame());
        g.setColor(Color.BLACK);
        g.draw(getFrame());
        if (labelCount() > 0)
            getLabel(0).draw(g, getCenterX(), getCenterY());
    }
}
