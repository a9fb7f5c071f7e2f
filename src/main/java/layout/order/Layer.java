/*
 * One layer of a layered graph: its nodes in their order.
 */
package layout.order;

import lib.graph.NodeList;

public class Layer {
  private final NodeList nodes = new NodeList();

  public NodeList getNodes() {
    return nodes;
  }
}
