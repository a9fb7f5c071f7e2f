/*
 * Sorts objects by their weights, largest first.
 */
package layout.metric;

import java.util.Collections;
import java.util.List;

import lib.graph.NodeMap;

/**
 * Sorts a list in place with a DescendingDoubleComparator given this instance, which can read the
 * package-visible weights map.
 */
public class WeightedOrder {
  final NodeMap weights;

  public WeightedOrder(NodeMap weights) {
    this.weights = weights;
  }

  public void sort(List items) {
    Collections.sort(items, new DescendingDoubleComparator(this));
  }
}
