/*
 * Tells that a removed node was put back in a tracked graph.
 */
package app.diagram;

import app.graph.Node;
import app.graph.Graph;
import app.graph.GraphEvent;

public class NodeReinsertionEvent extends GraphEvent {
    public NodeReinsertionEvent(GraphTracker tracker, Graph graph, Node data) {
        super(graph, 6, data);
    }
}
