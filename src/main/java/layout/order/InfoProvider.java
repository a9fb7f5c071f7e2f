/*
 * Node and edge data of a layered graph. The caller sets each layer node's data; edge data is made
 * the first time an edge is asked for.
 */
package layout.order;

import java.util.HashMap;
import java.util.Map;

import lib.graph.Edge;
import lib.graph.Node;

public class InfoProvider {
  private final Map nodeData = new HashMap();
  private final Map edgeData = new HashMap();

  public void setNodeData(Node node, NodeData data) {
    nodeData.put(node, data);
  }

  public NodeData getNodeData(Node node) {
    return (NodeData) nodeData.get(node);
  }

  public EdgeData getEdgeData(Edge edge) {
    EdgeData data = (EdgeData) edgeData.get(edge);
    if (data == null) {
      data = new EdgeData();
      edgeData.put(edge, data);
    }
    return data;
  }
}
