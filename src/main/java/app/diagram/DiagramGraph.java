/*
 * A graph whose nodes and edges each have a realizer that shows them, and a selection of nodes.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DiagramGraph extends Graph {
    private final Map nodeRealizers = new HashMap();
    private final Map edgeRealizers = new HashMap();
    private final Set selection = new HashSet();

    public Node createNode() {
        return createNode(new NodeRealizer());
    }

    /** Adds a node that the given realizer shows. */
    public Node createNode(NodeRealizer realizer) {
        Node node = super.createNode();
        realizer.node = node;
        nodeRealizers.put(node, realizer);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        return createEdge(source, target, new EdgeRealizer());
    }

    /** Adds an edge that the given realizer shows. */
    public Edge createEdge(Node source, Node target, EdgeRealizer realizer) {
        Edge edge = super.createEdge(source, target);
        edgeRealizers.put(edge, realizer);
        return edge;
    }

    public void clear() {
        super.clear();
        nodeRealizers.clear();
        edgeRealizers.clear();
        selection.clear();
    }

    public NodeRealizer getNodeRealizer(Node node) {
        return (NodeRealizer) nodeRealizers.get(node);
    }

    public EdgeRealizer getEdgeRealizer(Edge edge) {
        return (EdgeRealizer) edgeRealizers.get(edge);
    }

    NodeFigure getFigure(i.graph.Node node) {
        return (NodeFigure) nodeRealizers.get(node);
    }

    /** The smallest rectangle around all nodes; empty when there are none. */
    Rectangle getBoundingBox() {
        Rectangle2D box = null;
        for (int i = 0; i < nodes().size(); i++) {
            Rectangle2D frame = getNodeRealizer((Node) nodes().get(i)).getFrame();
            box = box == null ? frame : box.createUnion(frame);
        }
        return box == null ? new Rectangle(0, 0, -1, -1) : box.getBounds();
    }

    public boolean isSelected(Node node) {
        return selection.contains(node);
    }

    public void setSelected(Node node, boolean selected) {
        if (selected)
            selection.add(node);
        else
            selection.remove(node);
    }
}
