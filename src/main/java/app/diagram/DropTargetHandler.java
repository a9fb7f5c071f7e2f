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

// handling DnD in the diagram view.
class DropTargetHandler
  implements DropTargetListener
{
  /**
   * The marker is created once per handler and reused across drags, and registering all three
   * drawables lets one updater.update() refresh them together.
   */
  public DropTargetHandler(DropSupport dropSupport, DiagramView view)
  {
    super();
    outer = dropSupport;
    context = view;
    lastPoint = new Point2D.Double();
    updater = new ViewUpdater(context);
    previewGraph = new GraphPaintable(this);
    preview = dropSupport.getDropPreview();
    marker = preview.createMarker();
    updater.add(previewGraph);
    updater.add(marker);
    updater.add(DropSupport.getSnapper(dropSupport).getDrawable());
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
      offset:
      {
        lastPoint.x = context.toWorldX(point.x);
        lastPoint.y = context.toWorldY(point.y);
        if(outer.showPreview || outer.snappingEnabled)
        {
          DiagramGraph graph = previewGraph.graph;
          graph.clear();
          // A copy is used so that moving the preview never changes the figure being
          // transferred.
          NodeFigure figureCopy = figure.copy();
          figureCopy.setCenter(lastPoint.x, lastPoint.y);
          Node node = graph.createNode(figureCopy);
          previewFigure = graph.getFigure(node);
          dropOffset.x = previewFigure.getCenterX();
          dropOffset.y = previewFigure.getCenterY();
          if(!NodeFigure.legacyMode)
            break offset;
        }
        // Reached when neither preview nor snapping is on, or in legacy mode, so the offset is
        // simply the pointer position.
        dropOffset.x = lastPoint.x;
        dropOffset.y = lastPoint.y;
      }
      if(outer.showPreview)
        context.addDrawable(previewGraph);

      if(outer.isMarkerEnabled())
      {
        hasOffset = DropSupport.isOffsetMode(context);
        if(hasActiveDrag())
        {
          preview.moveMarker(context, lastPoint.x, lastPoint.y, marker);
          // Removed before being added, so the marker is registered only once even if an earlier
          // drag left it in place.
          context.removeDrawable(marker);
          context.addDrawable(marker);
        }
      }

      // previewFigure was set in the block above, because that block always runs when snapping is
      // enabled.
      if(outer.snappingEnabled)
      {
        ArrayList nodes = new ArrayList(1);
        nodes.add(previewFigure.getNode());
        DropSupport.getSnapper(outer).initialize(context);
        DropSupport.getSnapper(outer).prepare(new Coord(lastPoint.x, lastPoint.y), nodes, Collections.EMPTY_LIST, Collections.EMPTY_SET, Bounds.of(new Rectangle2D.Double(previewFigure.getX(), previewFigure.getY(), previewFigure.getWidth(), previewFigure.getHeight())));
        updater.update();
      }
    }
  }

  /**
   * Only rejects; a drag is never accepted explicitly here.
   */
  private void checkAccept(DropTargetDragEvent droptargetdragevent)
  {
    if(!DropSupport.getTransferSupport(outer).canAccept(droptargetdragevent))
      droptargetdragevent.rejectDrag();
  }

  public void drop(DropTargetDropEvent droptargetdropevent)
  {
    boolean legacy = NodeFigure.legacyMode;
    Point point = droptargetdropevent.getLocation();
    double x = context.toWorldX(point.x);
    double y = context.toWorldY(point.y);
    Coord target;
    snapped:
    {
      if(outer.snappingEnabled)
      {
        target = DropSupport.getSnapper(outer).snap(new Coord(x, y));
        if(!legacy)
          break snapped;
      }
      target = new Coord(x, y);
    }
    // Runs before the acceptance check, so the feedback is removed whether the drop is accepted
    // or rejected.
    cleanup();
    if(!DropSupport.getTransferSupport(outer).canAccept(droptargetdropevent))
    {
      droptargetdropevent.rejectDrop();
      return;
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
            dropX = dropOffset.x + target.x - lastPoint.x;
            dropY = dropOffset.y + target.y - lastPoint.y;
            if(!legacy)
              break position;
          }
          dropX = x;
          dropY = y;
        }
        // Stores the raw pointer point only in offset mode, and null otherwise.
        DropSupport.setDropPoint(context, hasOffset ? new Coord(x, y):null);

        if(outer.dropFigure(context, figure, dropX, dropY))
        {
          droptargetdropevent.dropComplete(true);
          outer.dropFinished(context);
          if(!legacy)
            return;
        }
        droptargetdropevent.dropComplete(false);
        if(!legacy)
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
    context.removeDrawable(marker);
    context.removeDrawable(previewGraph);
    context.getCanvas().refresh();
    if(outer.snappingEnabled)
    {
      DropSupport.getSnapper(outer).reset();
      updater.update();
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
    NodeFigure figure = previewFigure;
    boolean movePreview = outer.showPreview && figure != null;
    boolean markerActive = hasActiveDrag();
    if(movePreview || markerActive)
    {
      Point point = droptargetdragevent.getLocation();
      double x = context.toWorldX(point.x);
      double y = context.toWorldY(point.y);
      Coord target = null;
      if(movePreview)
      {
        snapped:
        {
          if(outer.snappingEnabled)
          {
            target = DropSupport.getSnapper(outer).snap(new Coord(x, y));
            if(!NodeFigure.legacyMode)
              break snapped;
          }
          target = new Coord(x, y);
        }
        // Outside offset mode the marker follows the snapped point; in offset mode it keeps the
        // raw pointer position.
        if(!hasOffset)
        {
          x = target.x;
          y = target.y;
        }
        // Moves the preview by the pointer's movement since dragEnter: with dropOffset (110,50),
        // lastPoint (100,50) and target (130,70), the centre becomes (140,70).
        figure.setCenter(dropOffset.x + target.x - lastPoint.x, dropOffset.y + target.y - lastPoint.y);
      }

      if(markerActive)
        preview.moveMarker(context, x, y, marker);
      updater.update();
    }
    // Acceptance is checked again on every move, so a target can reject part-way through a drag.
    checkAccept(droptargetdragevent);
  }

  private boolean hasActiveDrag()
  {
    return preview.isActive();
  }

  private final DropSupport outer;
  private final DropPreview preview;
  private final DiagramView context;
  private DropMarker marker;
  private GraphPaintable previewGraph;
  private NodeFigure previewFigure;
  private boolean hasOffset;
  private Point2D.Double dropOffset;
  private ViewUpdater updater;
  private Point2D.Double lastPoint;
}
