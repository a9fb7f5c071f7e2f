/*
 * Tells that a node was created in a tracked graph.
 */
package app.diagram;

import app.graph.Node;
import app.graph.Graph;
import app.graph.GraphEvent;

public class NodeCreationEvent extends GraphEvent {
    public NodeCreationEvent(GraphTracker tracker, Graph graph, Node data) {
        super(graph, 0, data);
    }
}
