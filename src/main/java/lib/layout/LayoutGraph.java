/*
 * A graph under layout: nodes and edges kept indexed 0..count-1, the end points of the edges,
 * the nodes' ranks and data providers registered under LayoutKeys.
 */
package lib.layout;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lib.graph.Edge;
import lib.graph.Node;
import lib.graph.NodeMap;

public class LayoutGraph {
  private final ArrayList nodes = new ArrayList();
  private final ArrayList edges = new ArrayList();
  private final Map sourcePoints = new HashMap();
  private final Map targetPoints = new HashMap();
  private final NodeMap ranks = new NodeMap();
  private final Map dataProviders = new HashMap();

  public Node createNode() {
    Node node = new Node();
    Node.setIndex(node, nodes.size());
    nodes.add(node);
    return node;
  }

  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    reinsertEdge(edge);
    return edge;
  }

  /** Puts an edge that was removed back into the graph. */
  public void reinsertEdge(Edge edge) {
    Edge.setIndex(edge, edges.size());
    edges.add(edge);
  }

  /** Takes an edge out of the graph; its end points are kept for reinsertEdge. */
  public void removeEdge(Edge edge) {
    edges.remove(edge);
    Edge.setIndex(edge, -1);
    for (int i = 0; i < edges.size(); i++)
      Edge.setIndex((Edge) edges.get(i), i);
  }

  /** Removes a node with all its edges. */
  public void removeNode(Node node) {
    while (node.outDegree() > 0)
      removeEdge(node.firstOutEdge());
    while (node.firstInEdge() != null)
      removeEdge(node.firstInEdge());
    nodes.remove(node);
    for (int i = 0; i < nodes.size(); i++)
      Node.setIndex((Node) nodes.get(i), i);
  }

  public int nodeCount() {
    return nodes.size();
  }

  public int edgeCount() {
    return edges.size();
  }

  /** Called once an edge's ports and points are final; they are stored as set, so nothing is left to do. */
  public void updateEdge(Edge edge) {
  }

  public Point2D getSourcePoint(Edge edge) {
    return (Point2D) sourcePoints.get(edge);
  }

  public Point2D getTargetPoint(Edge edge) {
    return (Point2D) targetPoints.get(edge);
  }

  public void setSourcePoint(Edge edge, Point2D point) {
    sourcePoints.put(edge, point);
  }

  public void setTargetPoint(Edge edge, Point2D point) {
    targetPoints.put(edge, point);
  }

  public int getRank(Node node) {
    return ranks.getInt(node);
  }

  public void setRank(Node node, int rank) {
    ranks.set(node, Integer.valueOf(rank));
  }

  /** Returns the data provider registered under the key, or null. */
  public NodeMap getDataProvider(Object key) {
    return (NodeMap) dataProviders.get(key);
  }

  public void setDataProvider(Object key, NodeMap provider) {
    dataProviders.put(key, provider);
  }
}
