/*
 * A directed edge of a diagram graph.
 */
package app.graph;

public class Edge extends i.graph.Edge {
  private final Node source;
  private final Node target;

  Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }
}
