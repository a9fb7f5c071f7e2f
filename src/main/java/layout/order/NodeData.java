/*
 * What the orderer knows of a node: its type (0 for a plain node) and its adjacent edges.
 */
package layout.order;

import lib.graph.ListCell;
import lib.graph.NodeList;

public class NodeData {
  private final int type;
  private final NodeList adjacent;

  public NodeData(int type, NodeList adjacent) {
    this.type = type;
    this.adjacent = adjacent;
  }

  public int getType() {
    return type;
  }

  public int adjacentCount() {
    return adjacent.size();
  }

  public ListCell adjacentEdges() {
    return adjacent.firstCell();
  }
}
