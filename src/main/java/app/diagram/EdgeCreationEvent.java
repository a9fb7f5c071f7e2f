/*
 * Tells that an edge was created in a tracked graph.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.GraphEvent;

public class EdgeCreationEvent extends GraphEvent {
    public EdgeCreationEvent(GraphTracker tracker, Graph graph, Edge data) {
        super(graph, 1, data);
    }
}
