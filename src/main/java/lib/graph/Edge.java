/*
 * A directed edge of a layout graph. Its index is its position in the graph, or -1 while it is
 * not part of it.
 */
package lib.graph;

public class Edge {
  private final Node source;
  private final Node target;
  private int index = -1;

  public Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  /** Sets the edge's index; -1 takes it out of its nodes' edge lists, any other index puts it in. */
  public static void setIndex(Edge edge, int index) {
    if (index < 0) {
      edge.source.outEdges.remove(edge);
      edge.target.inEdges.remove(edge);
    } else if (edge.index < 0) {
      edge.source.outEdges.add(edge);
      edge.target.inEdges.add(edge);
    }
    edge.index = index;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }

  public int index() {
    return index;
  }
}
