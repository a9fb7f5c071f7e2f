/*
 * Remembers the bend nodes that split edges and the edge each one split.
 */
package layout.order;

import java.util.HashMap;
import java.util.Map;

import lib.graph.Edge;
import lib.graph.Node;
import lib.graph.NodeList;

public class DefaultBendHandler {
  private final NodeList bendNodes = new NodeList();
  private final Map edges = new HashMap();

  public void addBend(Node bend, Edge edge) {
    bendNodes.add(bend);
    edges.put(bend, edge);
  }

  public NodeList getBendNodes() {
    return bendNodes;
  }

  public Edge getEdge(Node bend) {
    return (Edge) edges.get(bend);
  }
}
