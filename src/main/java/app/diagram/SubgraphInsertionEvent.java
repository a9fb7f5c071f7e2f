/*
 * Tells that a list of nodes was inserted in a tracked graph.
 */
package app.diagram;

import app.graph.NodeList;
import app.graph.Graph;
import app.graph.GraphEvent;

public class SubgraphInsertionEvent extends GraphEvent {
    public SubgraphInsertionEvent(GraphTracker tracker, Graph graph, NodeList data) {
        super(graph, 10, data);
    }
}
