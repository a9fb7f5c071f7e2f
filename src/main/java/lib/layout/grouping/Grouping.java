/*
 * Tells which nodes of a layout graph are group nodes.
 */
package lib.layout.grouping;

import java.util.Collection;

public class Grouping {
  private final Collection groupNodes;

  public Grouping(Collection groupNodes) {
    this.groupNodes = groupNodes;
  }

  public boolean isGroupNode(lib.graph.Node node) {
    return groupNodes.contains(node);
  }
}
