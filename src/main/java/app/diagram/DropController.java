/*
 * Lets edge realizers be dropped onto the nodes of a diagram canvas: a drop on a node connects
 * every selected node to it with the dropped realizer. While dragging, the node that would be
 * connected to is highlighted.
 */
package app.diagram;

import app.graph.Node;
import java.awt.dnd.DropTarget;
import java.util.ArrayList;

public class DropController {
    private final TransferSupport transferSupport = new TransferSupport(EdgeRealizer.class);
    private final boolean targetIndicationEnabled = true;

    public DropController(DiagramCanvas canvas) {
        new DropTarget(canvas, new GraphDropListener(this, canvas));
    }

    boolean isTargetIndicationEnabled() {
        return targetIndicationEnabled;
    }

    /** The first mode container among the canvas's view modes, or null. */
    ModeContainer getMode(DiagramCanvas canvas) {
        for (int i = 0; i < canvas.modes.size(); i++)
            if (canvas.modes.get(i) instanceof ModeContainer)
                return (ModeContainer) canvas.modes.get(i);
        return null;
    }

    /** Connects the selected nodes to the node at the point; false when no node is there. */
    boolean dropRealizer(DiagramCanvas canvas, EdgeRealizer realizer, double x, double y) {
        Node target = findNodesAt(canvas, x, y).firstNode();
        if (target == null)
            return false;
        DiagramGraph graph = canvas.getGraph();
        NodePredicate selected = new NodePredicate(graph);
        ArrayList nodes = new ArrayList(graph.nodes());
        for (int i = 0; i < nodes.size(); i++)
            if (selected.accept(nodes.get(i)))
                graph.createEdge((Node) nodes.get(i), target, realizer);
        return true;
    }

    void dropCompleted(DiagramCanvas canvas) {
        canvas.updateView();
    }

    static TransferSupport getTransferSupport(DropController controller) {
        return controller.transferSupport;
    }

    static HitList findNodesAt(DiagramCanvas canvas, double x, double y) {
        return canvas.hitTest(x, y, 1, false);
    }
}
