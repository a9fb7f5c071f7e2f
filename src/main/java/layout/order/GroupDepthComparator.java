/*
 * Orders nodes ascending, first by rank and then by the integer stored in groupingDepths. A group
 * node takes its rank from its GroupInfo, and any other node takes it from the graph.
 */
package layout.order;

import java.util.Comparator;

class GroupDepthComparator implements Comparator {
  private final GroupingOrderer outer;
  private final lib.layout.grouping.Grouping grouping;
  private final  lib.graph.NodeMap node2GroupInfo;
  private final lib.layout.LayoutGraph graph;
  private final lib.graph.NodeMap groupingDepths;

  GroupDepthComparator(GroupingOrderer e,
                       lib.layout.grouping.Grouping hierarchy,
                       lib.graph.NodeMap groupInfoMap,
                       lib.layout.LayoutGraph g,
                       lib.graph.NodeMap groupingDepthsMap) {
    outer = e;
    grouping = hierarchy;
    node2GroupInfo = groupInfoMap;
    graph = g;
    groupingDepths = groupingDepthsMap;
  }

  public int compare(Object a, Object b) {
    lib.graph.Node aNode = (lib.graph.Node)a;
    lib.graph.Node bNode = (lib.graph.Node)b;
    // compare ranks
    int aDepth = grouping.isGroupNode(aNode) ? ((GroupInfo)node2GroupInfo.
            get(aNode)).getRank() : graph.getRank(aNode);
    int bDepth = grouping.isGroupNode(bNode) ? ((GroupInfo)node2GroupInfo.
            get(bNode)).getRank() : graph.getRank(bNode);
    // The depth tie-breaker applies only when ranks are equal. For example, ranks 2 and 2 with
    // depths 1 and 3 give a negative result, so the first node sorts earlier.
    int result = lib.util.Comparisons.compare(aDepth,bDepth);
    if (result != 0)
      return result;
    // compare grouping depths
    aDepth = groupingDepths.getInt(aNode);
    bDepth = groupingDepths.getInt(bNode);
    return lib.util.Comparisons.compare(aDepth,bDepth);

  }

}
