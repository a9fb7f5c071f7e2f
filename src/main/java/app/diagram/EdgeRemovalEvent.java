/*
 * Tells that an edge was removed in a tracked graph.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.GraphEvent;

public class EdgeRemovalEvent extends GraphEvent {
    public EdgeRemovalEvent(GraphTracker tracker, Graph graph, Edge data) {
        super(graph, 5, data);
    }
}
