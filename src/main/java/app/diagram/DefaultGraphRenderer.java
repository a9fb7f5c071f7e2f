/*
 * Paints the edges of a diagram graph, then its nodes over them, each through its realizer.
 */
package app.diagram;

import app.graph.Edge;
import java.awt.Graphics2D;
import java.util.ArrayList;

class DefaultGraphRenderer implements GraphRenderer {
    public void paint(Graphics2D g, DiagramGraph graph) {
        ArrayList edges = graph.edges();
        for (int i = 0; i < edges.size(); i++) {
            Edge edge = (Edge) edges.get(i);
            EdgeRealizer realizer = graph.getEdgeRealizer(edge);
            realizer.paint(g, realizer.calcPath(graph.getNodeRealizer(edge.source()),
                                                graph.getNodeRealizer(edge.target())));
        }
        ArrayList nodes = graph.nodes();
        for (int i = 0; i < nodes.size(); i++)
            graph.getNodeRealizer((app.graph.Node) nodes.get(i)).paint(g);
    }
}
