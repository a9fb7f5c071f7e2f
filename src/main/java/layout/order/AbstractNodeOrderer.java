/*
 * Reorders the edges around nodes of a layered graph by temporarily splitting edges at bend nodes.
 * orderNodes runs four steps in a fixed order. collectEdges adds one bend node per edge and
 * records it in a DefaultBendHandler. createComparators builds the incoming and outgoing
 * comparators over the enlarged graph. processEdges hands each node of type 0 to the subclass hook
 * processNode. applyOrder moves ports and end points from the bend edges back to the original
 * edges and deletes the bend nodes. The flag and depth fields are read only while the comparators
 * are built, so they must be set before orderNodes is called.
 */
package layout.order;

import java.util.Comparator;

/**
 * Abstract base implementation of the NodeOrderer interface.
 */
public abstract class AbstractNodeOrderer implements NodeOrderer
{
  //---------------------------------------------------------------------------
  //--- FIELD
  //---------------------------------------------------------------------------

  private byte flag;
  /**
   * flag and depth are not used for any ordering here; they are only passed into each
   * DataProviderComparator that createComparators makes.
   */
  private int depth;


  //---------------------------------------------------------------------------
  //--- CONSTRUCTORS
  //---------------------------------------------------------------------------

  /**
   * Default constructor.
   */
  protected AbstractNodeOrderer() {
    // Defaults are flag 0 and depth 4 until the setters are called.
    flag = 0;
    depth = 4;
  }

  /**
   * Returns the depth value that is handed to the data provider comparators.
   * @return The depth value currently in use.
   */
  public int getDepth() {
    return depth;
  }

  /**
   * Specifies the depth value that is handed to the data provider comparators.
   * @param d the depth value
   */
  public void setDepth(int d) { depth = d; }

  /**
   * Specifies the flag that is handed to the data provider comparators.
   */
  public void setFlag(byte direction) { flag = direction; }

  /**
   * Returns the flag currently in use.
   * @return The flag currently in use.
   */
  public byte getFlag() { return flag; }

  //------------------------------------------------------------------------
  //--- API methods
  //------------------------------------------------------------------------

  /**
   * Subclass hook that takes the same arguments as {@link #orderNodes}.
   */
  public abstract void processGraph(lib.layout.LayoutGraph g, Layers pr, InfoProvider rInfo, EdgeCreator bc);

  /**
   * Collects the bend nodes, creates the comparators, processes the nodes
   * and applies the resulting order.
   */
  public void orderNodes(lib.layout.LayoutGraph g, Layers pr, InfoProvider rInfo,
                         EdgeCreator bc) {
    // Bend nodes must exist first: the comparator arrays are sized from nodeCount and edgeCount
    // afterwards, so every bend node index fits inside them.
    DefaultBendHandler bh = collectEdges(g, pr, rInfo, bc);
    Comparator[] edgeComps = createComparators(bh, g, pr, rInfo);
    // Index 0 is the incoming comparator and index 1 the outgoing one, matching the array that
    // createComparators returns.
    processEdges(edgeComps[0],edgeComps[1], g, pr, rInfo, bc);
    // Runs last because it removes the bend nodes that the comparators and processNode may still
    // refer to.
    applyOrder(bh, g, rInfo, bc);
  }

  /**
   * Calls {@link #processNode} for every node of the layers whose type is 0.
   * @param intg comparator for ordering incoming edges of the nodes
   * @param outg comparator for ordering outgoing edges of the nodes
   * @param g2 graph to layout
   * @param pr2 the given layers
   * @param rInfo2 node and edge data
   * @see #processNode
   */
  protected void processEdges(Comparator intg, Comparator outg,
                              lib.layout.LayoutGraph g2, Layers pr2, InfoProvider rInfo2,
                              EdgeCreator bc) {

    // Layers are visited in index order and nodes in the order of each layer's node list, so
    // processNode calls follow that order.
    for (int i = 0; i < pr2.size(); i++) {
      for (lib.graph.ListCell nit=(pr2.getLayer(i)).getNodes().firstCell();
          nit != null; nit = nit.next()) {
        lib.graph.Node node = (lib.graph.Node)nit.getValue();
        NodeData nInfo = rInfo2.getNodeData(node);
        // Nodes whose NodeData type is anything other than 0 are skipped and are never passed to
        // processNode.
        if (nInfo.getType() != 0)
          continue;
        processNode(node, intg, outg, g2, rInfo2, bc);
      }
    }
  }

  /**
   * Processes a single node; implemented by subclasses.
   * @param node the node to process
   * @param intg comparator for ordering incoming edges of the nodes
   * @param outg comparator for ordering outgoing edges of the nodes
   * @param g2 graph to layout
   * @param rInfo2 node and edge data
   * @see #processEdges
   */
  protected abstract void processNode(lib.graph.Node node, Comparator intg,
                                      Comparator outg, lib.layout.LayoutGraph g2,
                                      InfoProvider rInfo2, EdgeCreator bc);

  /**
   * Creates a bend node for every adjacent edge whose source is the current
   * node and connects the bend node through the edge creator.
   * @see #applyOrder
   * @param g2 graph to layout
   * @param pr2 the given layers
   * @param rInfo2 node and edge data
   * @return DefaultBendHandler that holds all bend nodes
   */
  protected DefaultBendHandler collectEdges(lib.layout.LayoutGraph g2, Layers pr2,
                                            InfoProvider rInfo2,
                                            EdgeCreator bc) {
    DefaultBendHandler bh = new DefaultBendHandler();
    for (int i = 0; i < pr2.size(); i++) {
      for (lib.graph.ListCell nit =(pr2.getLayer(i)).getNodes().firstCell();
          nit != null; nit = nit.next()) {
        lib.graph.Node node = (lib.graph.Node)nit.getValue();
        NodeData nInfo = rInfo2.getNodeData(node);
        // Nodes with no adjacent edges get no bend nodes and are skipped.
        if (nInfo.adjacentCount() <= 0)
          continue;
        lib.graph.ListCell adjsIt = nInfo.adjacentEdges();
        while(adjsIt != null) {
          lib.graph.Edge succ = (lib.graph.Edge)adjsIt.getValue();
          // An edge is split only at the node it starts from, so an edge that also appears in its
          // target's list is not split a second time there.
          if (succ.source().equals(node)) {
            lib.graph.Node newBendNode = g2.createNode();
            // register the bend node for this edge
            bh.addBend(newBendNode, succ);
            EdgeData bendInfo = rInfo2.getEdgeData(succ);
            // For a reversed edge the bend node is the first argument of both new edges. Otherwise
            // the original source and target are the first arguments. applyOrder later tells these
            // cases apart by checking whether the bend node has outgoing edges.
            if (bendInfo.isReversed()) {
              bc.createBackwardEdge(newBendNode, node, succ, false, true);
              bc.createForwardEdge(newBendNode, succ.target(), succ, false, true);
            } else {
              bc.createForwardEdge(node, newBendNode, succ, true, false);
              bc.createBackwardEdge(succ.target(), newBendNode, succ, true, false);
            }
          }
          adjsIt = adjsIt.next();
        } //end of while
      } // end of for over nodes of the layer
    } // end of for all layers

    // The handler maps each bend node to the original edge it split, which applyOrder and
    // createComparators both need.
    return bh;
  }

  /**
   * Reinserts the original edges, transfers the ports and end points of the
   * bend edges to them and removes the bend nodes.
   * @param bh DefaultBendHandler that holds all bend nodes
   * @param g2 graph to layout
   * @param rInfo2 node and edge data
   */
  protected void applyOrder(DefaultBendHandler bh, lib.layout.LayoutGraph g2, InfoProvider rInfo2,
                            EdgeCreator bc) {

    // The first pass restores every original edge from the data on its bend node. Bend nodes are
    // deleted only afterwards, in a separate pass.
    lib.graph.NodeCursor all_bends = bh.getBendNodes().cursor();
    lib.graph.Edge succ;

    while(all_bends.ok()) {
      lib.graph.Node  bend = all_bends.node();
      succ = bh.getEdge(bend);
      g2.reinsertEdge(succ);
      EdgeData bendInfo = rInfo2.getEdgeData(succ);
      // A positive out-degree means the bend was built for a reversed edge, so both original end
      // nodes are targets of the bend's outgoing edges. Zero means they are sources of its
      // incoming edges.
      if(bend.outDegree() > 0) {
        lib.graph.Edge recSucc = bend.firstOutEdge();
        lib.graph.Edge backSucc = bend.lastOutEdge();
        EdgeData recInfo = rInfo2.getEdgeData(recSucc);
        EdgeData backInfo = rInfo2.getEdgeData(backSucc);
        // If the first out edge leads to the original source, its target port and point become the
        // source end and the last out edge supplies the target end. Otherwise the two roles are
        // swapped. A port is written only when it differs from the one already stored.
        if (recSucc.target() == succ.source()) {
          if (recInfo.getTargetPort() != bendInfo.getSourcePort())
            bc.setPort(succ, true, recInfo.getTargetPort());
          if (backInfo.getTargetPort() != bendInfo.getTargetPort())
            bc.setPort(succ, false, backInfo.getTargetPort());
          g2.setSourcePoint(succ, g2.getTargetPoint(recSucc));
          g2.setTargetPoint(succ, g2.getTargetPoint(backSucc));
        } else {
          if (backInfo.getTargetPort() != bendInfo.getSourcePort())
            bc.setPort(succ, true, backInfo.getTargetPort());
          if (recInfo.getTargetPort() != bendInfo.getTargetPort())
            bc.setPort(succ, false, recInfo.getTargetPort());
          g2.setSourcePoint(succ, g2.getTargetPoint(backSucc));
          g2.setTargetPoint(succ, g2.getTargetPoint(recSucc));
        }
      } else {
        // This is the mirror case: the ports and points are taken from the source ends of the
        // bend's incoming edges instead of their target ends.
        lib.graph.Edge recSucc = bend.firstInEdge();
        lib.graph.Edge backSucc = bend.lastInEdge();
        EdgeData recInfo = rInfo2.getEdgeData(recSucc);
        EdgeData backInfo = rInfo2.getEdgeData(backSucc);
        if (recSucc.source() == succ.source()) {
          if (recInfo.getSourcePort() != bendInfo.getSourcePort())
            bc.setPort(succ, true, recInfo.getSourcePort());
          if (backInfo.getSourcePort() != bendInfo.getTargetPort())
            bc.setPort(succ, false, backInfo.getSourcePort());
          g2.setSourcePoint(succ, g2.getSourcePoint(recSucc));
          g2.setTargetPoint(succ, g2.getSourcePoint(backSucc));
        } else {
          if (backInfo.getSourcePort() != bendInfo.getSourcePort())
            bc.setPort(succ, true, backInfo.getSourcePort());
          if (recInfo.getSourcePort() != bendInfo.getTargetPort())
            bc.setPort(succ, false, recInfo.getSourcePort());
          g2.setSourcePoint(succ, g2.getSourcePoint(backSucc));
          g2.setTargetPoint(succ, g2.getSourcePoint(recSucc));
        }
      }
      // Called once per edge, after both ports and both points have been set.
      g2.updateEdge(succ);
      all_bends.next();
    }
    // remove the bend nodes
    all_bends = bh.getBendNodes().cursor();
    while(all_bends.ok()) {
      g2.removeNode(all_bends.node());
      all_bends.next();
    }
  }
  //---------------------------------------------------------------------------
  //--- HELPER METHODS
  //---------------------------------------------------------------------------

  /**
   * Creates the two comparators for sorting the graph.
   * @param bh DefaultBendHandler that holds all bend nodes
   * @param g graph to layout
   * @param pr2 the given layers
   * @param rInfo2 node and edge data
   * @return An array containing the comparators.
   * Array index 0 for incoming and 1 for outgoing edges.
   **/
  private Comparator[] createComparators(DefaultBendHandler bh,
                                         lib.layout.LayoutGraph g,
                                         Layers pr2,
                                         InfoProvider rInfo2) {
    // numb is kept in a local so the entries for bend nodes can be set to -1 after the factory has
    // been created with it.
    int[] numb = new int[g.nodeCount()];
    ComparatorFactory factory =
        ComparatorFactory.create(
      g,
      pr2,
      rInfo2,
      numb,
      new int[g.nodeCount()],
      new byte[g.edgeCount()],
      new int[g.edgeCount()],
      new byte[g.edgeCount()],
      new int[g.edgeCount()],
      (byte) 1,
      (byte) 0);
    //mark all collected bend nodes
    //as handled especially
    lib.graph.NodeCursor all_bends = bh.getBendNodes().cursor();
    while(all_bends.ok()) {
      lib.graph.Node  bend = all_bends.node();
      // Each bend node's slot is set to -1, while every other slot keeps whatever the factory
      // placed there.
      numb[bend.index()] = -1;
      all_bends.next();
    }
    //wrap the delegate of the outgoing comparator, if it is an OutEdgeComparator
    Comparator outComp = factory.getComparator(true);
    // Wrapping happens only when the factory returned an OutEdgeComparator. The OUT_EDGE_ORDER
    // data provider, the previous delegate, flag and depth go into the new DataProviderComparator.
    // Any other comparator type is returned unchanged.
    if (outComp instanceof OutEdgeComparator) {
      OutEdgeComparator outEdgeComp = (OutEdgeComparator) outComp;
      outEdgeComp.setDelegate(
          new DataProviderComparator(g.getDataProvider(lib.layout.LayoutKeys.OUT_EDGE_ORDER),
          outEdgeComp.getDelegate(),
          flag,
          depth));
    } 
    Comparator inComp = factory.getComparator(false);
    // Does the same for incoming edges, using the IN_EDGE_ORDER data provider.
    if (inComp instanceof InEdgeComparator) {
      InEdgeComparator inEdgeComp = (InEdgeComparator) inComp;
      inEdgeComp.setDelegate(
          new DataProviderComparator(g.getDataProvider(lib.layout.LayoutKeys.IN_EDGE_ORDER),
          inEdgeComp.getDelegate(),
          flag,
          depth));
    }
    return new Comparator[]{inComp, outComp};
  }
}
