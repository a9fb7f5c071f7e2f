/*
 * Orders edges ascending by the integer key that KeyedOrderer.getNodeKeys holds at the index of
 * each edge's target node.
 */
package layout.order;

import java.util.Comparator;

class ArrayIndexComparator implements Comparator {
  private final KeyedOrderer outer;

  ArrayIndexComparator(KeyedOrderer orderer) {
    outer = orderer;
  }

  public int compare(Object a, Object b) {
    return lib.util.Comparisons.compare(KeyedOrderer.getNodeKeys(outer)[((lib.graph.Edge)a).target().index()],
                                KeyedOrderer.getNodeKeys(outer)[((lib.graph.Edge)b).target().index()]);

  } //end of compare
} //end of ArrayIndexComparator
