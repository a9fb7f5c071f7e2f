/*
 * A node of a layout graph with its index and its outgoing and incoming edges in insertion order.
 */
package lib.graph;

import java.util.ArrayList;

public class Node {
  int index;
  final ArrayList outEdges = new ArrayList();
  final ArrayList inEdges = new ArrayList();

  public static void setIndex(Node node, int index) {
    node.index = index;
  }

  public int index() {
    return index;
  }

  public int outDegree() {
    return outEdges.size();
  }

  public Edge firstOutEdge() {
    return outEdges.isEmpty() ? null : (Edge) outEdges.get(0);
  }

  public Edge lastOutEdge() {
    return outEdges.isEmpty() ? null : (Edge) outEdges.get(outEdges.size() - 1);
  }

  public Edge firstInEdge() {
    return inEdges.isEmpty() ? null : (Edge) inEdges.get(0);
  }

  public Edge lastInEdge() {
    return inEdges.isEmpty() ? null : (Edge) inEdges.get(inEdges.size() - 1);
  }
}
