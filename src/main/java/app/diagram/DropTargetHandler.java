/*
 * Handles drag and drop over a DiagramView and gives visual feedback while dragging. The feedback
 * is a preview copy of the dragged figure in a scratch graph, a drop marker and the snapper's
 * guide drawable, all updated through one ViewUpdater. dragEnter records the pointer's world
 * position in lastPoint and the preview figure's centre in dropOffset. dragOver and drop then
 * place the figure by the pointer's movement since then, so they rely on dragEnter having run.
 * dragExit and drop call cleanup to remove the feedback and reset snapping.
 */
package app.diagram;

import i.geom.Coord;
import i.graph.Node;
import i.util.Bounds;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;

//$Comment: handling DnD in the diagram view.
class DropTargetHandler
  implements DropTargetListener
{
  /**
   * The marker is created once per handler and reused across drags, and registering all three
   * drawables lets one mouseTracker.update() refresh them together.
   */
  public DropTargetHandler(DropSupport dropSupport, DiagramView view)
  {
    super();
    outer = dropSupport;
    context = view;
    lastPoint = new Point2D.Double();
    mouseTracker = new ViewUpdater(context);
    dropHelper = new GraphPaintable(this);
    realizerFactory = dropSupport.getDropPreview();
    dropTarget = realizerFactory.createMarker();
    mouseTracker.add(dropHelper);
    mouseTracker.add(dropTarget);
    mouseTracker.add(DropSupport.getSnapper(dropSupport).getDrawable());
    dropOffset = new Point2D.Double();
  }

  public void dragEnter(DropTargetDragEvent droptargetdragevent)
  {
    // Reset on every entry so a previous drag's offset mode does not carry over.
    hasOffset = false;
    NodeFigure figure = (NodeFigure)DropSupport.getTransferSupport(outer).getDraggedFigure(droptargetdragevent);
    // Drags that do not carry a NodeFigure get no feedback and no acceptance check here.
    if(figure != null)
    {
      checkAccept(droptargetdragevent);
      Point point = droptargetdragevent.getLocation();
      try
      {
        offset:
        {
          lastPoint.x = context.toWorldX(point.x);
          lastPoint.y = context.toWorldY(point.y);
          if(outer.showPreview || outer.snappingEnabled)
          {
            DiagramGraph graph = dropHelper.graph;
            graph.clear();
            // A copy is used so that moving the preview never changes the figure being
            // transferred.
            NodeFigure figureCopy = figure.copy();
            figureCopy.setCenter(lastPoint.x, lastPoint.y);
            Node node = graph.createNode(figureCopy);
            try {
              hoverNode = graph.getFigure(node);
            } catch (RuntimeException r1) {
              throw (r1);
            }
            dropOffset.x = hoverNode.getCenterX();
            dropOffset.y = hoverNode.getCenterY();
            if(!NodeFigure.legacyMode)
              break offset;
          }
          // Reached when neither preview nor snapping is on, or in legacy mode, so the offset is
          // simply the pointer position.
          dropOffset.x = lastPoint.x;
          dropOffset.y = lastPoint.y;
        }
      }
      catch(RuntimeException r2)
      {
        throw (r2);
      }
      try
      {
        if(outer.showPreview)
          context.addDrawable(dropHelper);
      }
      catch(RuntimeException r3)
      {
          throw (r3);
      }

      try
      {
        if(outer.isMarkerEnabled())
        {
          hasOffset = DropSupport.isOffsetMode(context);
          if(hasActiveDrag())
          {
            realizerFactory.moveMarker(context, lastPoint.x, lastPoint.y, dropTarget);
            // Removed before being added, so the marker is registered only once even if an earlier
            // drag left it in place.
            context.removeDrawable(dropTarget);
            context.addDrawable(dropTarget);
          }
        }
      }
      catch(RuntimeException r5)
      {
          throw (r5);
      }

      // hoverNode was set in the block above, because that block always runs when snapping is
      // enabled.
      if(outer.snappingEnabled)
      {
        ArrayList arraylist = new ArrayList(1);
        arraylist.add(hoverNode.getNode());
        DropSupport.getSnapper(outer).initialize(context);
        DropSupport.getSnapper(outer).prepare(new Coord(lastPoint.x, lastPoint.y), arraylist, Collections.EMPTY_LIST, Collections.EMPTY_SET, Bounds.of(new Rectangle2D.Double(hoverNode.getX(), hoverNode.getY(), hoverNode.getWidth(), hoverNode.getHeight())));
        mouseTracker.update();
      }
    }
  }

  /**
   * Only rejects; a drag is never accepted explicitly here.
   */
  private void checkAccept(DropTargetDragEvent droptargetdragevent)
  {
    try {
      if(!DropSupport.getTransferSupport(outer).canAccept(droptargetdragevent))
        droptargetdragevent.rejectDrag();
    }
    catch(RuntimeException rtexc){
      throw (rtexc);
    }
  }

  public void drop(DropTargetDropEvent droptargetdropevent)
  {
    boolean flag = NodeFigure.legacyMode;
    Point point = droptargetdropevent.getLocation();
    double d = context.toWorldX(point.x);
    double d1 = context.toWorldY(point.y);
    Coord z;
    snapped:
    {
      if(outer.snappingEnabled)
      {
        z = DropSupport.getSnapper(outer).snap(new Coord(d, d1));
        if(!flag)
          break snapped;
      }
      z = new Coord(d, d1);
    }
    try
    {
      // Runs before the acceptance check, so the feedback is removed whether the drop is accepted
      // or rejected.
      cleanup();
      if(!DropSupport.getTransferSupport(outer).canAccept(droptargetdropevent))
      {
        droptargetdropevent.rejectDrop();
        return;
      }
    }
    catch(RuntimeException r1)
    {
      throw (r1);
    }
    try
    {
      droptargetdropevent.acceptDrop(droptargetdropevent.getDropAction());
      NodeFigure figure = (NodeFigure)DropSupport.getTransferSupport(outer).getDroppedFigure(droptargetdropevent);
      if(figure != null)
      {
        double dropX;
        double dropY;
        position:
        {
          // Example: enter at (100,50) with dropOffset (100,50); a drop that snaps to (120,60)
          // gives dropX = 100+120-100 = 120 and dropY = 60.
          if(outer.showPreview || outer.snappingEnabled)
          {
            dropX = dropOffset.x + z.x - lastPoint.x;
            dropY = dropOffset.y + z.y - lastPoint.y;
            if(!flag)
              break position;
          }
          dropX = d;
          dropY = d1;
        }
        // Stores the raw pointer point only in offset mode, and null otherwise.
        DropSupport.setDropPoint(context, hasOffset ? new Coord(d, d1):null);

        try
        {
          if(outer.dropFigure(context, figure, dropX, dropY))
          {
            droptargetdropevent.dropComplete(true);
            outer.dropFinished(context);
            if(!flag)
              return;
          }
        }
        catch(RuntimeException rte)
        {
          throw (rte);
        }
        droptargetdropevent.dropComplete(false);
        if(!flag)
          return;
      }
      droptargetdropevent.dropComplete(false);
    }
    catch(RuntimeException r2)
    {
      // Completes the accepted drop with failure before rethrowing, so an exception still ends the
      // drop.
      droptargetdropevent.dropComplete(false);
      throw (r2);
    }
  }

  /**
   * Removes both drawables whether or not they were added, which makes calling it more than once
   * harmless.
   */
  private void cleanup()
  {
    try
    {
      context.removeDrawable(dropTarget);
      context.removeDrawable(dropHelper);
      context.getCanvas().refresh();
      if(outer.snappingEnabled)
      {
        DropSupport.getSnapper(outer).reset();
        mouseTracker.update();
      }
    }
    catch(RuntimeException rte)
    {
      throw (rte);
    }
  }

  public void dragExit(DropTargetEvent droptargetevent)
  {
    cleanup();
  }

  public void dropActionChanged(DropTargetDragEvent droptargetdragevent)
  {
    checkAccept(droptargetdragevent);
  }

  public void dragOver(DropTargetDragEvent droptargetdragevent)
  {
    NodeFigure figure = hoverNode;
    boolean flag;
    try { 
          flag = outer.showPreview && figure != null;
    }
    catch(RuntimeException rte)
    {
      throw (rte);
    }
    
    boolean flag1 = hasActiveDrag();
    if(flag || flag1)
    {
      Point point = droptargetdragevent.getLocation();
      double d = context.toWorldX(point.x);
      double d1 = context.toWorldY(point.y);
      Coord z = null;
      try
      {
        if(flag)
        {
          snapped:
          {
            if(outer.snappingEnabled)
            {
              z = DropSupport.getSnapper(outer).snap(new Coord(d, d1));
              if(!NodeFigure.legacyMode)
                break snapped;
            }
            z = new Coord(d, d1);
          }
          // Outside offset mode the marker follows the snapped point; in offset mode it keeps the
          // raw pointer position.
          if(!hasOffset)
          {
            d = z.x;
            d1 = z.y;
          }
          // Moves the preview by the pointer's movement since dragEnter: with dropOffset (110,50),
          // lastPoint (100,50) and z (130,70), the centre becomes (140,70).
          figure.setCenter(dropOffset.x + z.x - lastPoint.x, dropOffset.y + z.y - lastPoint.y);
        }
      }
      catch(RuntimeException rte)
      {
        throw (rte);
      }

      try
      {
        if(flag1)
          realizerFactory.moveMarker(context, d, d1, dropTarget);
      }
      catch(RuntimeException rte)
      {
        throw (rte);
      }
      mouseTracker.update();
    }
    // Acceptance is checked again on every move, so a target can reject part-way through a drag.
    checkAccept(droptargetdragevent);
  }

  private boolean hasActiveDrag()
  {
    return realizerFactory.isActive();
  }

  private final DropSupport outer;
  private final DropPreview realizerFactory;
  private final DiagramView context;
  private DropMarker dropTarget;
  private GraphPaintable dropHelper;
  private NodeFigure hoverNode;
  private boolean hasOffset;
  private Point2D.Double dropOffset;
  private ViewUpdater mouseTracker;
  private Point2D.Double lastPoint;
}
