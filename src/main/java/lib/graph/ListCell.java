/*
 * One cell of a NodeList: a value and the link to the next cell.
 */
package lib.graph;

public class ListCell {
  private final Object value;
  ListCell next;

  ListCell(Object value) {
    this.value = value;
  }

  public ListCell next() {
    return next;
  }

  public Object getValue() {
    return value;
  }
}
