/*
 * Factory that creates diagram graphs and has each graph create its own nodes and edges. The
 * context and user-data arguments are ignored.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.GraphElementFactory;
import app.graph.Node;

public class GraphFactory implements GraphElementFactory {

    /* (non-Javadoc)
     * @see app.graph.GraphElementFactory#createGraph(java.lang.Object)
     */
    public Graph createGraph(Object context) {
        return new DiagramGraph();
    }

    /* (non-Javadoc)
     * @see app.graph.GraphElementFactory#createNode(app.graph.Graph, java.lang.Object)
     */
    public Node createNode(Graph g, Object userData) {
        // Delegates to the graph so that the node belongs to g.
        return g.createNode();
    }

    /* (non-Javadoc)
     * @see app.graph.GraphElementFactory#createEdge(app.graph.Graph, app.graph.Node, app.graph.Node, java.lang.Object)
     */
    public Edge createEdge(Graph g, Node source, Node target, Object userData) {
        return g.createEdge(source, target);
    }
}
