/*
 * A singly linked list of graph elements, read through its cells or a NodeCursor.
 */
package lib.graph;

public class NodeList {
  private ListCell first;
  private ListCell last;
  private int size;

  public void add(Object value) {
    ListCell cell = new ListCell(value);
    if (last == null)
      first = cell;
    else
      last.next = cell;
    last = cell;
    size++;
  }

  public int size() {
    return size;
  }

  public ListCell firstCell() {
    return first;
  }

  public NodeCursor cursor() {
    return new NodeCursor(first);
  }
}
