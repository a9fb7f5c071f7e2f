/*
 * Base for line-end markers drawn in a local frame whose origin is the line end, with the marker
 * lying mostly at negative x. paint swaps in the default stroke and lets a subclass's drawBody
 * combine the fixed-coordinate helper pieces. It then restores the caller's stroke.
 */
package app.diagram;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

abstract class EndMarkerShape
        implements Drawable
{
    /**
     * A circle 10 units across, spanning x from -20 to -10 and centred on (-15, 0).
     */
    private final Ellipse2D circle = new Ellipse2D.Double(-20.0D, -5.0D,
            10.0D, 10.0D);

    public Rectangle getBounds()
    {
        return null;
    }

    public void paint(Graphics2D g2d)
    {
        Stroke oldStroke = g2d.getStroke();
        g2d.setStroke(Strokes.DEFAULT);
        drawBody(g2d);
        // Restored so that later painting with the same graphics keeps the caller's stroke.
        g2d.setStroke(oldStroke);
    }

    void drawBody(Graphics2D g2)
    {
    }

    void drawStem(Graphics2D g2)
    {
        g2.drawLine(-15, -8, -15, 8);
    }

    void drawArrowHead(Graphics2D g2)
    {
        g2.drawLine(-10, 0, 2, 8);
        g2.drawLine(-10, 0, 2, 0);
        g2.drawLine(-10, 0, 2, -8);
    }

    void drawTail(Graphics2D g2)
    {
        g2.drawLine(-6, -8, -6, 8);
    }

    void drawFlange(Graphics2D g2)
    {
        g2.drawLine(-10, -8, -10, 8);
    }

    /**
     * Draws the arrow head clipped to the area left of the origin.
     */
    void drawClippedArrowHead(Graphics2D g2)
    {
        Shape oldClip = g2.getClip();
        // Keeps x from -12 to 0 and y from -10 to 10, intersected with any existing clip; the
        // head's lines reach x = 2, so the last 2 units past the origin are cut off.
        g2.clipRect(-12, -10, 12, 20);
        drawArrowHead(g2);
        g2.setClip(oldClip);
    }

    void drawDot(Graphics2D g2)
    {
        Color c = g2.getColor();
        // Filled white first and then outlined in the caller's color, so the dot covers any lines
        // beneath it.
        g2.setColor(Color.WHITE);
        g2.fill(this.circle);
        g2.setColor(c);
        g2.draw(this.circle);
    }
}
