/*
 * A text label of a node or an edge.
 */
package app.diagram;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementLabel {
    static final Font FONT = new Font(Font.DIALOG, Font.PLAIN, 12);
    private final String text;

    public ElementLabel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Draws the text centred on the point. */
    void draw(Graphics2D g, double cx, double cy) {
        g.setFont(FONT);
        Rectangle2D r = FONT.getStringBounds(text, g.getFontRenderContext());
        g.drawString(text, (float) (cx - r.getWidth() / 2), (float) (cy - r.getY() - r.getHeight() / 2));
    }
}
