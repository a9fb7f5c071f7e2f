/*
 * Orders objects by their double in outer.weights, largest first; for example 3.5 against 1.0
 * gives -1. NaN fails both comparisons and so compares equal to anything.
 */
package layout.metric;

import java.util.Comparator;

/**
 * Comparator that orders objects by descending double values.
 */
class DescendingDoubleComparator implements Comparator {
  private final WeightedOrder outer;

  DescendingDoubleComparator(WeightedOrder order) {
    this.outer = order;
  }

  public int compare(Object a, Object b) {
    double da = outer.weights.getDouble(a);
    double db = outer.weights.getDouble(b);
    if (da > db) {
      return -1;
    } else if (da < db) {
      return 1;
    } else {
      return 0;
    }
  }
} //end of DescendingDoubleComparator
