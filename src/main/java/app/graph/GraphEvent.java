/*
 * A change of a graph: its type code (0 node created, 1 edge created, 3 node removed, 5 edge
 * removed) and the node or edge concerned.
 */
package app.graph;

public class GraphEvent {
  private final Graph graph;
  private final int type;
  private final Object data;

  public GraphEvent(Graph graph, int type, Object data) {
    this.graph = graph;
    this.type = type;
    this.data = data;
  }

  public Graph getGraph() {
    return graph;
  }

  public int getType() {
    return type;
  }

  public Object getData() {
    return data;
  }
}
