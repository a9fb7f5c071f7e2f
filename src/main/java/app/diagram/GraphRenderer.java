/*
 * Paints a diagram graph.
 */
package app.diagram;

import java.awt.Graphics2D;

interface GraphRenderer {
    void paint(Graphics2D g, DiagramGraph graph);
}
