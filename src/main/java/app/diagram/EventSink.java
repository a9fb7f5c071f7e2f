/*
 * Receives the typed events of the graphs a GraphTracker follows.
 */
package app.diagram;

import app.graph.GraphEvent;

public interface EventSink {
    void fire(GraphEvent event);
}
