/*
 * A drawable made of child decorations, each drawn at the view's location plus its offset.
 */
package app.diagram;

import app.geom.Position;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Painting and bounds are delegated to a ChildrenPainter, which reads this view's private state
 * through the static accessors below.
 */
public class CompositeView implements Drawable {
    private final Position location;
    private final double offsetX;
    private final double offsetY;
    private final Color color = Color.BLACK;
    /**
     * Created on the first addChild, so it stays null until then, and getChildren can return null.
     */
    private ArrayList children;
    private boolean childrenVisible = true;
    /**
     * Built during field initialisation with a reference back to this view, so the painter and
     * view share one lifetime.
     */
    private final ChildrenPainter painter = new ChildrenPainter(this);

    public CompositeView(double x, double y, double offsetX, double offsetY) {
        location = new Position(x, y);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void addChild(ElementLabel child) {
        if (children == null)
            children = new ArrayList();
        children.add(child);
    }

    public void setChildrenVisible(boolean visible) {
        childrenVisible = visible;
    }

    public void paint(Graphics2D g) {
        painter.paint(g);
    }

    public Rectangle getBounds() {
        return painter.getBounds();
    }

    /**
     * These static package-level getters expose the view's fields to helpers such as the painter
     * without adding instance methods to the public API.
     */
    static Color getColor(CompositeView view) {
        return view.color;
    }

    static ArrayList getChildren(CompositeView view) {
        return view.children;
    }

    static boolean isChildrenVisible(CompositeView view) {
        return view.childrenVisible;
    }

    static Position getLocation(CompositeView view) {
        return view.location;
    }

    static double getOffsetX(CompositeView view) {
        return view.offsetX;
    }

    static double getOffsetY(CompositeView view) {
        return view.offsetY;
    }
}
