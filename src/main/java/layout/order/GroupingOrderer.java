/*
 * Sorts nodes by rank, then by grouping depth.
 */
package layout.order;

import java.util.Collections;
import java.util.List;

import lib.graph.NodeMap;

public class GroupingOrderer {
  private final GroupDepthComparator comparator;

  /**
   * @param groupInfo the GroupInfo of each group node, which gives its rank
   * @param depths the grouping depth of each node
   */
  public GroupingOrderer(lib.layout.grouping.Grouping grouping, NodeMap groupInfo,
                         lib.layout.LayoutGraph graph, NodeMap depths) {
    comparator = new GroupDepthComparator(this, grouping, groupInfo, graph, depths);
  }

  public void sort(List nodes) {
    Collections.sort(nodes, comparator);
  }
}
