/*
 * A view mode that edits the graph, starting edges at the source nodes it accepts; this base
 * accepts every node.
 */
package app.diagram;

import app.graph.Node;

public class EditTool extends ViewMode {
    boolean acceptSourceNode(Node node, double x, double y) {
        return true;
    }
}
