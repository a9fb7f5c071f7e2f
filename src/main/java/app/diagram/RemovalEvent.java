/*
 * Tells that a node, or a list of nodes, was removed from a tracked graph.
 */
package app.diagram;

import app.graph.Graph;
import app.graph.GraphEvent;
import app.graph.Node;
import app.graph.NodeList;

public class RemovalEvent extends GraphEvent {
    public RemovalEvent(GraphTracker tracker, Graph graph, Node node) {
        super(graph, 3, node);
    }

    public RemovalEvent(GraphTracker tracker, Graph graph, NodeList nodes) {
        super(graph, 11, nodes);
    }
}
