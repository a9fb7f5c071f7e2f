/*
 * Outlines the node that a drop would connect to; it draws nothing while it has no realizer.
 */
package app.diagram;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints an orange outline, three units wide, around its realizer's frame; getBounds grows that
 * frame's bounds by 2 on each side so a repaint reaches the wide stroke's outer half.
 */
class NodeHighlight implements Drawable {
    private final GraphDropListener owner;
    NodeRealizer realizer;

    NodeHighlight(GraphDropListener owner) {
        this.owner = owner;
    }

    void setRealizer(NodeRealizer realizer) {
        this.realizer = realizer;
    }

    public void paint(Graphics2D g) {
        if (realizer == null)
            return;
        g.setColor(Color.ORANGE);
        g.setStroke(new BasicStroke(3));
        g.draw(realizer.getFrame());
        // Puts back the shared one-unit stroke so later painting does not stay thick.
        g.setStroke(Strokes.DEFAULT);
    }

    public Rectangle getBounds() {
        if (realizer == null)
            return null;
        Rectangle bounds = realizer.getFrame().getBounds();
        bounds.grow(2, 2);
        return bounds;
    }
}
