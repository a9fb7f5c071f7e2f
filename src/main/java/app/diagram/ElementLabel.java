/*
 * A text label of a node or an edge; as a child of a composite view it draws its text with the
 * upper left corner at the given position.
 */
package app.diagram;

import app.geom.Position;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public class ElementLabel implements ChildDecoration {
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

    public Drawable createDrawable(CompositeView owner, Position at) {
        Rectangle2D text = FONT.getStringBounds(getText(), new FontRenderContext(null, false, false));
        final Rectangle2D box = new Rectangle2D.Double(at.x, at.y, text.getWidth(), text.getHeight());
        return new Drawable() {
            public void paint(Graphics2D g) {
                draw(g, box.getCenterX(), box.getCenterY());
            }

            public Rectangle getBounds() {
                return box.getBounds();
            }
        };
    }
}
