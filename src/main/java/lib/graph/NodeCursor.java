/*
 * Walks the nodes of a NodeList from its first cell.
 */
package lib.graph;

public class NodeCursor {
  private ListCell cell;

  NodeCursor(ListCell first) {
    cell = first;
  }

  public boolean ok() {
    return cell != null;
  }

  public Node node() {
    return (Node) cell.getValue();
  }

  public void next() {
    cell = cell.next();
  }
}
