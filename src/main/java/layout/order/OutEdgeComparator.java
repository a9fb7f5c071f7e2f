/*
 * Orders edges by the layer position of their targets; ties go to the delegate.
 */
package layout.order;

import java.util.Comparator;

import lib.graph.Edge;

class OutEdgeComparator implements Comparator {
  final int[] numb;
  private Comparator delegate;

  OutEdgeComparator(int[] numb, Comparator delegate) {
    this.numb = numb;
    this.delegate = delegate;
  }

  /** The node whose position orders the edge. */
  lib.graph.Node end(Edge edge) {
    return edge.target();
  }

  public int compare(Object a, Object b) {
    int result = lib.util.Comparisons.compare(numb[end((Edge) a).index()], numb[end((Edge) b).index()]);
    return result != 0 ? result : delegate.compare(a, b);
  }

  Comparator getDelegate() {
    return delegate;
  }

  void setDelegate(DataProviderComparator comparator) {
    delegate = comparator;
  }
}
