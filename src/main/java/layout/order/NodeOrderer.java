/*
 * Orders the edges around the nodes of a layered graph.
 */
package layout.order;

public interface NodeOrderer {
  void orderNodes(lib.layout.LayoutGraph g, Layers pr, InfoProvider rInfo, EdgeCreator bc);

  void processGraph(lib.layout.LayoutGraph g, Layers pr, InfoProvider rInfo, EdgeCreator bc);

  int getDepth();

  void setDepth(int d);

  byte getFlag();

  void setFlag(byte direction);
}
