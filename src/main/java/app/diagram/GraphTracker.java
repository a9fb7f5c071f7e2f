/*
 * Follows a main graph and the subgraphs registered with it, sending their changes to an event
 * sink as typed events, and keeps the node hierarchy: which nodes are groups and their children.
 */
package app.diagram;

import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GraphTracker {
    private final Graph mainGraph;
    private final GraphEventHandler handler;
    private final Map subGraphs = new HashMap();
    private final Map children = new HashMap();

    public GraphTracker(Graph mainGraph, EventSink sink) {
        this.mainGraph = mainGraph;
        handler = new GraphEventHandler(this, sink);
        mainGraph.addGraphListener(handler);
    }

    public void addSubGraph(Graph graph) {
        subGraphs.put(graph, mainGraph);
        graph.addGraphListener(handler);
    }

    static Graph getMainGraph(GraphTracker tracker) {
        return tracker.mainGraph;
    }

    /** The registered subgraphs, each mapped to the main graph. */
    static Map getSubGraphs(GraphTracker tracker) {
        return tracker.subGraphs;
    }

    /** Makes child a child of group, which becomes a group node. */
    public void setParent(Node child, Node group) {
        NodeList list = (NodeList) children.get(group);
        if (list == null)
            children.put(group, list = new NodeList());
        list.add(child);
    }

    Iterator getChildren(Node group) {
        NodeList list = (NodeList) children.get(group);
        return list == null ? Collections.EMPTY_LIST.iterator() : list.iterator();
    }

    boolean isGroupNode(Node node) {
        return children.containsKey(node);
    }
}
