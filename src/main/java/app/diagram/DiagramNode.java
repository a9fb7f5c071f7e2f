/*
 * A node visual that sizes itself and is hit-tested through its NodeSizeHandler.
 */
package app.diagram;

import i.util.Bounds;
import java.awt.font.FontRenderContext;

class DiagramNode extends NodeRealizer {
    /**
     * Every size adjustment and hit test of this node is delegated to this handler; the
     * no-argument constructor uses NodeSizeHandlers.DEFAULT.
     */
    private final NodeSizeHandler sizeHandler;

    DiagramNode(NodeSizeHandler sizeHandler) {
        this.sizeHandler = sizeHandler;
    }

    DiagramNode() {
        this(NodeSizeHandlers.DEFAULT);
    }

    public void adjustSize(FontRenderContext frc) {
        sizeHandler.adjustSize(this, frc);
    }

    /**
     * DiagramView.hitTest calls contains on the realizer, so for these nodes the handler decides
     * which points hit.
     */
    boolean contains(double px, double py) {
        return sizeHandler.hitTest(this, px, py);
    }

    Bounds getShape() {
        return Bounds.of(getFrame());
    }
}
