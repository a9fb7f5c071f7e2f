/*
 * Builds and forwards graph layouts; the caller hands in the implementation.
 */
package i.util;

import i.graph.Edge;
import i.graph.Graph;
import i.graph.Node;
import java.util.Map;

public interface GraphFactory {
  Edge route(Graph graph, Node source, Node target, Edge edge);

  Node getLayout(Graph graph, Node node);

  Graph getLayoutType();

  void forwardLayout(Graph sourceGraph, Graph targetGraph, Map nodeMap, Map edgeMap);

  void forwardPair(Graph sourceGraph, Graph targetGraph);
}
