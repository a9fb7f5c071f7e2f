/*
 * A cursor over a list that can step both ways; it is ok while it stands on an element.
 */
package app.graph;

import java.util.List;

public class ListCursor implements ElementCursor {
  private final List list;
  private int index;

  public ListCursor(List list) {
    this.list = list;
  }

  public boolean ok() {
    return index >= 0 && index < list.size();
  }

  public void next() {
    index++;
  }

  public void prev() {
    index--;
  }

  public void toFirst() {
    index = 0;
  }

  public void toLast() {
    index = list.size() - 1;
  }

  public Object current() {
    return list.get(index);
  }
}
