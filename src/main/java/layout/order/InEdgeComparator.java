/*
 * Orders edges by the layer position of their sources; ties go to the delegate.
 */
package layout.order;

import java.util.Comparator;

import lib.graph.Edge;

class InEdgeComparator extends OutEdgeComparator {
  InEdgeComparator(int[] numb, Comparator delegate) {
    super(numb, delegate);
  }

  lib.graph.Node end(Edge edge) {
    return edge.source();
  }
}
