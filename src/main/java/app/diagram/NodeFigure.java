/*
 * A node visual that can be dragged into a view and dropped there as a new node.
 */
package app.diagram;

public class NodeFigure extends NodeRealizer {
    static boolean legacyMode;

    /** A figure with the same frame and labels, not yet in any graph. */
    public NodeFigure copy() {
        NodeFigure figure = new NodeFigure();
        figure.setSize(width, height);
        figure.setCenter(getCenterX(), getCenterY());
        figure.labels.addAll(labels);
        return figure;
    }
}
