/*
 * Edge ordering on a layered graph, the keyed and grouping orderers and the comparators.
 */
package layout.order;

import static org.junit.Assert.assertEquals;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lib.graph.Edge;
import lib.graph.Node;
import lib.graph.NodeList;
import lib.graph.NodeMap;
import lib.layout.LayoutGraph;
import lib.layout.LayoutKeys;
import lib.layout.grouping.Grouping;
import org.junit.Test;

/**
 * Tests edge ordering for a layered layout. A small AbstractNodeOrderer subclass places edge ends
 * so the test can see which ends orderNodes kept and which it moved. Further tests cover the
 * comparators built by ComparatorFactory, wrapped in a data-provider comparator with byte keys,
 * and the KeyedOrderer and GroupingOrderer sorts.
 */
public class EdgeOrderingTest {
  /** Spreads the ends of each node's split edges along x in the comparators' order. */
  static class SpreadingOrderer extends AbstractNodeOrderer {
    /**
     * Left empty; the test only uses the per-node processNode hook.
     */
    public void processGraph(LayoutGraph g, Layers pr, InfoProvider rInfo, EdgeCreator bc) {
    }

    /**
     * The i-th outgoing edge in outg order gets source point (10 i, 100) and port "p" + i; the
     * i-th incoming edge in intg order gets target point (10 i, 200).
     */
    protected void processNode(Node node, Comparator intg, Comparator outg, LayoutGraph g,
                               InfoProvider rInfo, EdgeCreator bc) {
      List out = sorted(node.firstOutEdge(), node.lastOutEdge(), outg);
      for (int i = 0; i < out.size(); i++) {
        g.setSourcePoint((Edge) out.get(i), new Point2D.Double(10 * i, 100));
        bc.setPort((Edge) out.get(i), true, "p" + i);
      }
      List in = sorted(node.firstInEdge(), node.lastInEdge(), intg);
      for (int i = 0; i < in.size(); i++)
        g.setTargetPoint((Edge) in.get(i), new Point2D.Double(10 * i, 200));
    }

    /**
     * Collects at most the first and last edge, which covers the one or two edges per direction in
     * this test; the identity check keeps a single edge from being added twice.
     */
    private static List sorted(Edge first, Edge last, Comparator c) {
      List list = new ArrayList();
      if (first != null)
        list.add(first);
      if (last != null && last != first)
        list.add(last);
      Collections.sort(list, c);
      return list;
    }
  }

  private static NodeList list(Object[] items) {
    NodeList list = new NodeList();
    for (int i = 0; i < items.length; i++)
      list.add(items[i]);
    return list;
  }

  @Test
  public void orderNodesRestoresEdgesWithThePointsAndPortsOfTheirParts() {
    LayoutGraph g = new LayoutGraph();
    Node a = g.createNode(), b = g.createNode(), c = g.createNode(), d = g.createNode();
    Edge ac = g.createEdge(a, c), ad = g.createEdge(a, d), bc = g.createEdge(b, c);
    Edge[] edges = {ac, ad, bc};
    for (int i = 0; i < edges.length; i++) {
      g.setSourcePoint(edges[i], new Point2D.Double(0, 0));
      g.setTargetPoint(edges[i], new Point2D.Double(0, 10));
    }
    // Two layers: a and b in layer 0, c and d in layer 1; every edge starts with ends (0, 0) and
    // (0, 10).
    Layers layers = new Layers(2);
    layers.getLayer(0).getNodes().add(a);
    layers.getLayer(0).getNodes().add(b);
    layers.getLayer(1).getNodes().add(c);
    layers.getLayer(1).getNodes().add(d);
    InfoProvider info = new InfoProvider();
    info.setNodeData(a, new NodeData(0, list(new Object[] {ac, ad})));
    info.setNodeData(b, new NodeData(0, list(new Object[] {bc})));
    info.setNodeData(c, new NodeData(0, list(new Object[] {ac, bc})));
    info.setNodeData(d, new NodeData(1, list(new Object[] {ad})));
    info.getEdgeData(bc).setReversed(true);

    new SpreadingOrderer().orderNodes(g, layers, info, new EdgeCreator(g, info));

    // Whatever orderNodes splits the edges into while working, afterwards the graph must hold the
    // same four nodes and three edges.
    assertEquals(4, g.nodeCount());
    assertEquals(3, g.edgeCount());
    assertEquals(2, a.outDegree());
    // ac sorts first among a's outgoing edges and gets x = 0; ad sorts second and gets x = 10 and
    // port p1.
    assertEquals(new Point2D.Double(0, 100), g.getSourcePoint(ac));
    assertEquals(new Point2D.Double(10, 100), g.getSourcePoint(ad));
    assertEquals("p1", info.getEdgeData(ad).getSourcePort());
    // c's part of ac was moved; d has type 1, so its part of ad kept the old end
    assertEquals(new Point2D.Double(0, 100), g.getTargetPoint(ac));
    assertEquals("p0", info.getEdgeData(ac).getTargetPort());
    assertEquals(new Point2D.Double(0, 10), g.getTargetPoint(ad));
    assertEquals(null, info.getEdgeData(ad).getTargetPort());
    // the reversed edge takes both ends from the targets of its bend's outgoing parts
    assertEquals(new Point2D.Double(0, 200), g.getSourcePoint(bc));
    assertEquals(new Point2D.Double(0, 200), g.getTargetPoint(bc));
  }

  @Test
  public void factoryComparatorsOrderByPositionThenDataProviderThenByteKey() {
    LayoutGraph g = new LayoutGraph();
    Node s = g.createNode(), t1 = g.createNode(), t2 = g.createNode();
    Layers layers = new Layers(2);
    layers.getLayer(0).getNodes().add(s);
    layers.getLayer(1).getNodes().add(t2);
    layers.getLayer(1).getNodes().add(t1);
    Edge e1 = g.createEdge(s, t1), e2 = g.createEdge(s, t2), e3 = g.createEdge(s, t2), e4 = g.createEdge(s, t2);
    // The byte keys are read by edge index, so the array length must cover every edge in the graph
    // at the time.
    byte[] outKeys = new byte[4];
    outKeys[e3.index()] = -128;
    outKeys[e4.index()] = -2;
    NodeMap order = new NodeMap();
    order.set(e2, Integer.valueOf(2));
    order.set(e3, Integer.valueOf(1));
    g.setDataProvider(LayoutKeys.OUT_EDGE_ORDER, order);
    int[] numb = new int[3];
    ComparatorFactory f = ComparatorFactory.create(g, layers, new InfoProvider(), numb, null,
        outKeys, null, new byte[4], null, (byte) 1, (byte) 0);
    // Building the factory fills numb with 0, 1, 0.
    assertEquals(Arrays.asList(new Integer[] {0, 1, 0}), Arrays.asList(new Integer[] {numb[0], numb[1], numb[2]}));
    OutEdgeComparator out = (OutEdgeComparator) f.getComparator(true);
    out.setDelegate(new DataProviderComparator(g.getDataProvider(LayoutKeys.OUT_EDGE_ORDER),
        out.getDelegate(), (byte) 0, 4));
    List edges = new ArrayList(Arrays.asList(new Edge[] {e1, e2, e3, e4}));
    Collections.sort(edges, out);
    // e1 goes last because its target t1 sits after t2 in layer 1; the ties among e2, e3 and e4,
    // which all end at t2, are settled by the provider wrapper and the delegate behind it.
    assertEquals(Arrays.asList(new Edge[] {e4, e3, e2, e1}), edges);
    // flag 1 reverses the provider's order; without values the byte keys decide
    out.setDelegate(new DataProviderComparator(order, new ByteKeyComparator(outKeys), (byte) 1, 4));
    Collections.sort(edges, out);
    assertEquals(Arrays.asList(new Edge[] {e4, e2, e3, e1}), edges);
    // the incoming comparator orders by source position
    Edge e5 = g.createEdge(t1, s);
    List in = new ArrayList(Arrays.asList(new Edge[] {e5, e2}));
    // Five edges exist by now, so the key array grows to five; e2 comes first because its source s
    // is at index 0 of layer 0, while e5 starts at t1.
    Collections.sort(in, ComparatorFactory.create(g, layers, null, new int[3], null, null, null,
        new byte[5], null, (byte) 1, (byte) 0).getComparator(false));
    assertEquals(Arrays.asList(new Edge[] {e2, e5}), in);
  }

  @Test
  public void orderersSortByKeysAndByRankThenGroupingDepth() {
    LayoutGraph g = new LayoutGraph();
    Node s = g.createNode(), n1 = g.createNode(), n2 = g.createNode(), grp = g.createNode();
    Edge e1 = g.createEdge(s, n1), e2 = g.createEdge(s, n2), e3 = g.createEdge(s, grp);
    List edges = new ArrayList(Arrays.asList(new Edge[] {e1, e2, e3}));
    // The expected order matches the keys 7, 3 and 0 that e2, e3 and e1 hold at their edge indices
    // 1, 2 and 0, largest first.
    new KeyedOrderer(new int[] {0, 7, 3, 5}).sort(edges);
    assertEquals(Arrays.asList(new Edge[] {e2, e3, e1}), edges);

    g.setRank(s, 2);
    g.setRank(n1, 1);
    g.setRank(n2, 1);
    g.setRank(grp, 0);
    NodeMap groupInfo = new NodeMap();
    groupInfo.set(grp, new GroupInfo(1));
    NodeMap depths = new NodeMap();
    depths.set(n1, Integer.valueOf(3));
    depths.set(grp, Integer.valueOf(1));
    List nodes = new ArrayList(Arrays.asList(new Node[] {s, n1, n2, grp}));
    // s, with the highest rank 2, comes last; n1 and n2 share rank 1, yet n1 with depth 3 lands
    // after both n2 and the group node grp.
    new GroupingOrderer(new Grouping(Collections.singleton(grp)), groupInfo, g, depths).sort(nodes);
    assertEquals(Arrays.asList(new Node[] {n2, grp, n1, s}), nodes);
  }
}
