/*
 * Steps through a sequence of graph elements.
 */
package app.graph;

public interface ElementCursor {
  boolean ok();

  void next();

  Object current();
}
