/*
 * Two model elements that share a node, read forward or backward.
 */
package lib.model;

public interface ElementPair {
  boolean isForward();

  lib.graph.Node getNode();

  Element getSecond();

  Element getFirst();
}
