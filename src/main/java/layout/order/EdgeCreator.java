/*
 * Splits edges of a layered graph: adds the parts of an edge, hides the edge itself and hands the
 * ports and end points of the edge on to the parts.
 */
package layout.order;

import java.awt.geom.Point2D;

import lib.graph.Edge;
import lib.graph.Node;
import lib.layout.LayoutGraph;

public class EdgeCreator {
  private final LayoutGraph graph;
  private final InfoProvider info;

  public EdgeCreator(LayoutGraph graph, InfoProvider info) {
    this.graph = graph;
    this.info = info;
  }

  /** Adds the edge a to b; each flagged end takes the port and point of orig's end at that node. */
  public Edge createForwardEdge(Node a, Node b, Edge orig, boolean aEnd, boolean bEnd) {
    Edge edge = graph.createEdge(a, b);
    if (aEnd)
      copyEnd(edge, true, a, orig);
    if (bEnd)
      copyEnd(edge, false, b, orig);
    // the original edge leaves the graph when its first part is made
    if (orig.index() >= 0)
      graph.removeEdge(orig);
    return edge;
  }

  /** Like createForwardEdge, and marks the new edge as reversed. */
  public Edge createBackwardEdge(Node a, Node b, Edge orig, boolean aEnd, boolean bEnd) {
    Edge edge = createForwardEdge(a, b, orig, aEnd, bEnd);
    info.getEdgeData(edge).setReversed(true);
    return edge;
  }

  /** Gives one end of edge, at node, the port and point that orig has at that node. */
  private void copyEnd(Edge edge, boolean source, Node node, Edge orig) {
    boolean atSource = node == orig.source();
    EdgeData origData = info.getEdgeData(orig);
    setPort(edge, source, atSource ? origData.getSourcePort() : origData.getTargetPort());
    Point2D point = atSource ? graph.getSourcePoint(orig) : graph.getTargetPoint(orig);
    if (source)
      graph.setSourcePoint(edge, point);
    else
      graph.setTargetPoint(edge, point);
  }

  public void setPort(Edge edge, boolean source, Object port) {
    EdgeData.setPort(info.getEdgeData(edge), source, port);
  }
}
