/*
 * Turns raw graph events into typed diagram events and fires them to an event sink. It does this
 * only for the tracker's main graph or one of its registered subgraphs, and only while enabled.
 * Each event type code selects one event class, and the event's data is cast to the node, edge or
 * node list that class expects.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.GraphEvent;
import app.graph.GraphListener;
import app.graph.Node;
import app.graph.NodeList;

final class GraphEventHandler implements GraphListener {

    private final GraphTracker tracker;

    private final EventSink eventSink;
    /**
     * Starts true; setEnabled(false) stops all forwarding without detaching the listener from the
     * graph.
     */
    private boolean enabled;

    GraphEventHandler(GraphTracker tracker, EventSink eventSink) {
	this.tracker = tracker;
	this.eventSink = eventSink;
	enabled = true;
    }

    public void onGraphEvent(GraphEvent e) {
	boolean debug = NodeRealizer.debug;
	if (enabled && isOwnedItem(e.getGraph())) {
	    // in debug mode each case falls through to the following ones
	    switch (e.getType()) {
		case 0:
		    eventSink.fire(new NodeCreationEvent(this.tracker,
			    e.getGraph(), (Node)e.getData()));
		    if (!debug) return;
		// Codes 3 and 11 both produce a RemovalEvent, one for a single node and one for a node
		// list.
		case 3:
		    eventSink.fire(new RemovalEvent(this.tracker,
			    e.getGraph(), (Node)e.getData()));
		    if (!debug) return;
		case 1:
		    eventSink.fire(new EdgeCreationEvent(this.tracker,
			    e.getGraph(), (Edge)e.getData()));
		    if (!debug) return;
		case 5:
		    eventSink.fire(new EdgeRemovalEvent(this.tracker,
			    e.getGraph(), (Edge)e.getData()));
		    if (!debug) return;
		case 6:
		    eventSink.fire(new NodeReinsertionEvent(this.tracker,
			    e.getGraph(), (Node)e.getData()));
		    if (!debug) return;
		case 7:
		    eventSink.fire(new EdgeReinsertionEvent(this.tracker,
			    e.getGraph(), (Edge)e.getData()));
		    if (!debug) return;
		case 9:
		    eventSink.fire(new EdgeChangeEvent(this.tracker,
			    e.getGraph(), (Edge)e.getData()));
		    if (!debug) return;
		case 10:
		    eventSink.fire(new SubgraphInsertionEvent(this.tracker,
			    e.getGraph(), (NodeList)e.getData()));
		    if (!debug) return;
		case 11:
		    eventSink.fire(new RemovalEvent(this.tracker,
			    e.getGraph(), (NodeList)e.getData()));
		    return;
		// Any other code, for example 2, 4 or 8, fires nothing.
		default :
	    }
	}
    }
    boolean isEnabled() {
	return enabled;
    }
    void setEnabled(boolean enabled) {
	this.enabled = enabled;
    }

    /**
     * The main graph is matched by identity, subgraphs by key lookup in the tracker's map.
     */
    private boolean isOwnedItem(Graph item) {
	return item == GraphTracker.getMainGraph(this.tracker)
		|| GraphTracker.getSubGraphs(this.tracker).containsKey(item);
    }
}
