/*
 * A node of a diagram graph; its index is its position in the graph's node list.
 */
package app.graph;

public class Node extends i.graph.Node {
  private final int index;

  Node(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }
}
