/*
 * Handles drag-and-drop onto a diagram canvas. During a drag it highlights the node under the
 * cursor. On drop it passes the transferred edge realizer to the controller at world coordinates.
 * The owning DropController supplies the transfer support, the node lookup and the drop action
 * itself. A NodeHighlight drawable is added to the canvas on enter and removed on exit or drop. If
 * the controller's current mode has an EditTool child, that tool is kept for the drag, decides
 * which node counts as a target, and is cleared again on exit or drop.
 */
package app.diagram;

import app.graph.Node;
import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

class GraphDropListener implements DropTargetListener {

    /**
     * Redraws the drag feedback; it shares the highlight, so refresh shows whatever realizer the
     * highlight currently holds.
     */
    private final DragIndicator dragController;
    private final DropController controller;
    private final DiagramCanvas canvas;

    private final NodeHighlight highlight;
    /**
     * Set in dragEnter only when indication is enabled and the active child mode is an EditTool;
     * while null, any node under the cursor is highlighted.
     */
    private EditTool activeEditor;

    public GraphDropListener(DropController aController, DiagramCanvas aCanvas) {
        controller = aController;
        canvas = aCanvas;
        dragController = new DragIndicator(canvas);
        highlight = new NodeHighlight(this);
        dragController.setHighlight(highlight);
    }

    public void dragEnter(DropTargetDragEvent dtde) {
        if (controller.isTargetIndicationEnabled()) {
            //temporarily decorate the node under the cursor
            canvas.removeDrawable(highlight);
            canvas.addDrawable(highlight);

            ModeContainer activeMode = controller.getMode(canvas);
            if (activeMode!=null) {
                ViewMode activeTool = activeMode.getChildMode();
                if (activeTool instanceof EditTool) {
                    //the active edit tool decides which nodes accept the drop
                    activeEditor = (EditTool)activeTool;
                }
            }
            // Computes the target at once so the highlight is right before the first dragOver
            // arrives.
            updateTarget(dtde);
        }

        // Rejection does not depend on indication: unsupported data is refused even when no
        // highlight is shown.
        if (!DropController.getTransferSupport(controller).isDropSupported(dtde)) {//Transferable not supported
            dtde.rejectDrag();
        }
    }

    public void dragOver(DropTargetDragEvent dtde) {
        if (controller.isTargetIndicationEnabled()) {
            updateTarget(dtde);
        }
        if (!DropController.getTransferSupport(controller).isDropSupported(dtde)) {
            dtde.rejectDrag();
        }
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
        //ignore
    }

    public void dragExit(DropTargetEvent dte) {
        if (controller.isTargetIndicationEnabled()) {
            activeEditor = null;
            canvas.removeDrawable(highlight);
            canvas.updateView();
        }
    }

    public void drop(DropTargetDropEvent dtde) {
        // Cleanup runs before the data check, so the highlight goes away whether the drop is
        // accepted or rejected.
        if (controller.isTargetIndicationEnabled()) {
            activeEditor = null;
            canvas.removeDrawable(highlight);
            canvas.updateView();
        }

        if (!DropController.getTransferSupport(controller).isDropSupported(dtde)) {
            //transferable is not supported
            dtde.rejectDrop();
            return;
        }
        //accept the drop
        dtde.acceptDrop(dtde.getDropAction());

        // The transfer support is expected to yield an EdgeRealizer; any other object makes this
        // cast throw.
        EdgeRealizer transferredItems =
            (EdgeRealizer)DropController.getTransferSupport(controller).getTransferData(dtde);
        Point loc = dtde.getLocation();
        // Screen coordinates become world coordinates, the same space updateTarget uses for hit
        // testing.
        final double x = canvas.toWorldX(loc.x);
        final double y = canvas.toWorldY(loc.y);

        // The controller is told the drop completed only after dropRealizer succeeds; a false
        // result reports the drop as failed below.
        if (controller.dropRealizer(canvas, transferredItems, x, y)){
            dtde.dropComplete(true);
            controller.dropCompleted(canvas);
            if (!NodeRealizer.debug) {
                return;
            }
        }
        dtde.dropComplete(false);
    }

    //updates the target when the drag changed in some way
    private void updateTarget(DropTargetDragEvent dtde) {
        boolean debug = NodeRealizer.debug;
        // we have to determine whether and where the dropped items
        // can be put into the view
        Point loc = dtde.getLocation();
        double x = canvas.toWorldX(loc.x);
        double y = canvas.toWorldY(loc.y);
        // Without an edit tool, the first node found by the controller's lookup is highlighted, or
        // no node if nothing is hit.
        if (activeEditor == null) {
            //highlight the node under the cursor
            HitList hits =
                DropController.findNodesAt(canvas, x, y);

            if (hits.hasNodes()) {
                highlight.setRealizer(canvas.getGraph().getNodeRealizer(hits.firstNode()));
                if (!debug) {
                    dragController.refresh();
                    return;
                }
            }
            //could not drop items at this location
            highlight.setRealizer(null);
            if (!debug) {
                dragController.refresh();
                return;
            }
        }
        Node targetNode;
        //have to find a valid targetNode for the dropping
        if (activeEditor.view==null) {
            //activeEditor is not attached to a view yet,
            //so attach it to the canvas for the lookup
            activeEditor.view = canvas;
            targetNode = activeEditor.collectHits(x, y).firstNode();
            activeEditor.view = null;
            if (debug) {
                targetNode = activeEditor.collectHits(x, y).firstNode();
            }
        } else {
            targetNode = activeEditor.collectHits(x, y).firstNode();
        }

        // A node is highlighted only if the editor accepts it as a source at this point; otherwise
        // the highlight is cleared.
        if (targetNode==null || !activeEditor.acceptSourceNode(targetNode, x, y)) {
            //there is no acceptable node for the active editor at this position
            highlight.setRealizer(null);
            if (debug) {
                highlight.setRealizer(canvas.getGraph().getNodeRealizer(targetNode));
            }
        } else {
            highlight.setRealizer(canvas.getGraph().getNodeRealizer(targetNode));
        }
        // Repaints the feedback after the highlight's realizer may have changed.
        dragController.refresh();
    }

    // accessor for the owning controller
    static DropController getController(GraphDropListener listener) {
        return listener.controller;
    }
}
