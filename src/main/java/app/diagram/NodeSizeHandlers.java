/*
 * The default node sizing: a node grows to fit its first label's text with some padding, and a
 * node without labels keeps its size. A point hits a node inside its frame or on its border.
 */
package app.diagram;

import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

final class NodeSizeHandlers implements NodeSizeHandler {
    static final NodeSizeHandler DEFAULT = new NodeSizeHandlers();
    private static final double PADDING = 4;

    public void adjustSize(DiagramNode node, FontRenderContext frc) {
        if (node.labelCount() == 0)
            return;
        Rectangle2D text = ElementLabel.FONT.getStringBounds(node.getLabel(0).getText(), frc);
        node.setSize(Math.max(node.width, text.getWidth() + 2 * PADDING),
                     Math.max(node.height, text.getHeight() + 2 * PADDING));
    }

    public boolean hitTest(DiagramNode node, double x, double y) {
        return node.getShape().contains(x, y, true);
    }
}
