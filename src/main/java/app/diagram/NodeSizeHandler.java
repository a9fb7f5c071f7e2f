/*
 * Sizes a diagram node and tells whether a point hits it.
 */
package app.diagram;

import java.awt.font.FontRenderContext;

interface NodeSizeHandler {
    void adjustSize(DiagramNode node, FontRenderContext frc);

    boolean hitTest(DiagramNode node, double x, double y);
}
