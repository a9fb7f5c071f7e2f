/*
 * Tells that a removed edge was put back in a tracked graph.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.GraphEvent;

public class EdgeReinsertionEvent extends GraphEvent {
    public EdgeReinsertionEvent(GraphTracker tracker, Graph graph, Edge data) {
        super(graph, 7, data);
    }
}
