/*
 * A graph of nodes and edges in creation order; each change is reported to the graph's listeners.
 */
package app.graph;

import java.util.ArrayList;

public class Graph extends i.graph.Graph {
  private final ArrayList nodes = new ArrayList();
  private final ArrayList edges = new ArrayList();
  private final ArrayList listeners = new ArrayList();

  public Node createNode() {
    Node node = new Node(nodes.size());
    nodes.add(node);
    fire(0, node);
    return node;
  }

  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    edges.add(edge);
    fire(1, edge);
    return edge;
  }

  /** Removes every edge, then every node. */
  public void clear() {
    while (!edges.isEmpty())
      fire(5, edges.remove(edges.size() - 1));
    while (!nodes.isEmpty())
      fire(3, nodes.remove(nodes.size() - 1));
  }

  /** The nodes, bottom first; the list is the graph's own. */
  public ArrayList nodes() {
    return nodes;
  }

  /** The edges, bottom first; the list is the graph's own. */
  public ArrayList edges() {
    return edges;
  }

  public void addGraphListener(GraphListener listener) {
    listeners.add(listener);
  }

  private void fire(int type, Object data) {
    for (int i = 0; i < listeners.size(); i++)
      ((GraphListener) listeners.get(i)).onGraphEvent(new GraphEvent(this, type, data));
  }
}
