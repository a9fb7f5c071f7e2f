/*
 * Tells that an edge changed in a tracked graph.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.GraphEvent;

public class EdgeChangeEvent extends GraphEvent {
    public EdgeChangeEvent(GraphTracker tracker, Graph graph, Edge data) {
        super(graph, 9, data);
    }
}
