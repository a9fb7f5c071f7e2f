/*
 * Hands out a layouter that forwards to the caller's graph factory, and keeps the source graph
 * and maps of the latest forwarded layout.
 */
package app.diagram;

import i.graph.Graph;
import i.util.GraphFactory;
import java.util.Map;

public class LayoutSupport {
    private final GraphFactory layouter;
    private Graph sourceGraph;
    private Map nodeMap;
    private Map edgeMap;

    public LayoutSupport(GraphFactory factory) {
        layouter = new ForwardingLayouter(this, factory);
    }

    public GraphFactory getLayouter() {
        return layouter;
    }

    static void afterForwardLayout(LayoutSupport support, Graph source, Map nodeMap, Map edgeMap) {
        support.sourceGraph = source;
        support.nodeMap = nodeMap;
        support.edgeMap = edgeMap;
    }

    public Graph getSourceGraph() {
        return sourceGraph;
    }

    public Map getNodeMap() {
        return nodeMap;
    }

    public Map getEdgeMap() {
        return edgeMap;
    }
}
