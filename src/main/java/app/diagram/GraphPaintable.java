/*
 * Drawable that paints its own diagram graph with a replaceable renderer and reports that graph's
 * bounding box as its bounds.
 */
package app.diagram;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class GraphPaintable implements Drawable {

    private final DropTargetHandler owner;
    /**
     * Package-visible so the graph and renderer can be swapped; paint and getBounds always read
     * the current ones.
     */
    DiagramGraph graph;
    GraphRenderer renderer;

    GraphPaintable(DropTargetHandler owner) {
        this.owner = owner;
        this.graph = new DiagramGraph();
        renderer = new DefaultGraphRenderer();
    }

    public void paint(Graphics2D gfx){
        renderer.paint(gfx, this.graph);
    }

    public Rectangle getBounds() {
        return this.graph.getBoundingBox();
    }

}
