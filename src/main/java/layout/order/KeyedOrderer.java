/*
 * Sorts edges by the integer key of their target nodes.
 */
package layout.order;

import java.util.Collections;
import java.util.List;

public class KeyedOrderer {
  private final int[] nodeKeys;

  /** @param nodeKeys the key of each node, at the node's index */
  public KeyedOrderer(int[] nodeKeys) {
    this.nodeKeys = nodeKeys;
  }

  static int[] getNodeKeys(KeyedOrderer orderer) {
    return orderer.nodeKeys;
  }

  public void sort(List edges) {
    Collections.sort(edges, new ArrayIndexComparator(this));
  }
}
