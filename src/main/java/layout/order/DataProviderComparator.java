/*
 * Orders objects by the Comparable values a data provider holds for them, reversed when the flag
 * is not 0. Where the provider or a value is missing, or the values are equal, the delegate decides.
 */
package layout.order;

import java.util.Comparator;

import lib.graph.NodeMap;

class DataProviderComparator implements Comparator {
  private final NodeMap provider;
  private final Comparator delegate;
  private final byte flag;

  /** The depth is taken for the caller's sake; no ordering here reads it. */
  DataProviderComparator(NodeMap provider, Comparator delegate, byte flag, int depth) {
    this.provider = provider;
    this.delegate = delegate;
    this.flag = flag;
  }

  public int compare(Object a, Object b) {
    Object va = provider == null ? null : provider.get(a);
    Object vb = provider == null ? null : provider.get(b);
    if (va != null && vb != null) {
      int result = ((Comparable) va).compareTo(vb);
      if (result != 0)
        return flag != 0 ? -result : result;
    }
    return delegate.compare(a, b);
  }
}
