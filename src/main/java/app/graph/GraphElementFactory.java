/*
 * Creates graphs and their nodes and edges.
 */
package app.graph;

public interface GraphElementFactory {
  Graph createGraph(Object context);

  Node createNode(Graph g, Object userData);

  Edge createEdge(Graph g, Node source, Node target, Object userData);
}
