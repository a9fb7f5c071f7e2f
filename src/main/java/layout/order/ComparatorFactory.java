/*
 * Builds the edge comparators of a layered graph from the nodes' positions in their layers.
 */
package layout.order;

import java.util.Comparator;

import lib.graph.ListCell;

class ComparatorFactory {
  private final Comparator outComparator;
  private final Comparator inComparator;

  private ComparatorFactory(Comparator out, Comparator in) {
    outComparator = out;
    inComparator = in;
  }

  /**
   * Fills numb with each layer node's position in its layer. The outgoing comparator breaks ties by
   * outKeys, the incoming one by inKeys; the other arguments are not read.
   */
  static ComparatorFactory create(lib.layout.LayoutGraph g, Layers layers, InfoProvider info,
                                  int[] numb, int[] nodeValues, byte[] outKeys, int[] outValues,
                                  byte[] inKeys, int[] inValues, byte outFlag, byte inFlag) {
    for (int i = 0; i < layers.size(); i++) {
      int position = 0;
      for (ListCell cell = layers.getLayer(i).getNodes().firstCell(); cell != null; cell = cell.next())
        numb[((lib.graph.Node) cell.getValue()).index()] = position++;
    }
    return new ComparatorFactory(new OutEdgeComparator(numb, new ByteKeyComparator(outKeys)),
                                 new InEdgeComparator(numb, new ByteKeyComparator(inKeys)));
  }

  /** Returns the comparator for outgoing edges when out is true, else the one for incoming edges. */
  Comparator getComparator(boolean out) {
    return out ? outComparator : inComparator;
  }
}
