/*
 * Graph changes reach the event sink as typed events, and the hierarchy traversal.
 */
package app.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.graph.Graph;
import app.graph.GraphEvent;
import app.graph.Node;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Tests GraphTracker in two roles: it forwards changes of the graphs it tracks to an EventSink as
 * typed events, and it holds the parent links that NodeTraversal walks. The sink records only each
 * event's simple class name, so the tests check the kinds and order of events. A second test
 * builds a small tree with setParent and checks the traversal order.
 */
public class GraphTrackerTest {
    @Test
    public void changesOfTrackedGraphsReachTheSink() {
        final List fired = new ArrayList();
        EventSink sink = new EventSink() {
            public void fire(GraphEvent event) {
                fired.add(event.getClass().getSimpleName());
            }
        };
        Graph main = new Graph(), sub = new Graph(), other = new Graph();
        GraphTracker tracker = new GraphTracker(main, sink);
        // Two node creations come before the edge creation, and clear reports the edge's removal
        // before the two RemovalEvents of its nodes.
        main.createEdge(main.createNode(), main.createNode());
        main.clear();
        assertEquals(Arrays.asList(new String[] {"NodeCreationEvent", "NodeCreationEvent",
            "EdgeCreationEvent", "EdgeRemovalEvent", "RemovalEvent", "RemovalEvent"}), fired);
        fired.clear();
        // A handler attached to a graph the tracker does not track passes nothing on, so the sink
        // stays empty.
        other.addGraphListener(new GraphEventHandler(tracker, sink));
        other.createNode();
        assertEquals(0, fired.size());
        // Once added as a subgraph, sub's node creation reaches the same sink.
        tracker.addSubGraph(sub);
        sub.createNode();
        assertEquals(Arrays.asList(new String[] {"NodeCreationEvent"}), fired);
    }

    @Test
    public void traversalVisitsDescendantsInPreorder() {
        Graph g = new Graph();
        Node root = g.createNode(), a = g.createNode(), grp = g.createNode(), b = g.createNode(),
             h = g.createNode(), c = g.createNode();
        // The sink is null here; the traversal only reads the parent links set below.
        GraphTracker tracker = new GraphTracker(g, null);
        tracker.setParent(a, root);
        tracker.setParent(grp, root);
        tracker.setParent(b, grp);
        tracker.setParent(h, grp);
        tracker.setParent(c, h);
        // Visiting starts below root, so root itself is never returned, and children follow their
        // parent before the next sibling: a, grp, its children b and h, then h's child c.
        NodeTraversal traversal = new NodeTraversal(tracker, root);
        List visited = new ArrayList();
        while (traversal.hasNext())
            visited.add(traversal.next());
        assertEquals(Arrays.asList(new Node[] {a, grp, b, h, c}), visited);
        assertFalse(traversal.hasNext());
        // A leaf such as c yields an empty traversal.
        assertFalse(new NodeTraversal(tracker, c).hasNext());
    }
}
