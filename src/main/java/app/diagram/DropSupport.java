/*
 * Lets node figures be dropped into a diagram view: each drop adds a node showing a copy of the
 * figure. While dragging, a preview of the figure and a drop marker follow the pointer, and with
 * snapping on the figure's centre snaps to other nodes' centres. A view whose client property
 * "offsetMode" is Boolean.TRUE keeps the raw pointer point of each drop in its client property
 * "dropPoint".
 */
package app.diagram;

import i.geom.Coord;
import java.awt.dnd.DropTarget;

public class DropSupport {
    boolean showPreview = true;
    boolean snappingEnabled;
    private final DropPreview dropPreview = new DropPreview();
    private final Snapper snapper = new Snapper();
    private final TransferSupport transferSupport = new TransferSupport(NodeFigure.class);

    public DropSupport(DiagramView view) {
        new DropTarget(view, new DropTargetHandler(this, view));
    }

    public void setShowPreview(boolean showPreview) {
        this.showPreview = showPreview;
    }

    public void setSnappingEnabled(boolean snappingEnabled) {
        this.snappingEnabled = snappingEnabled;
    }

    DropPreview getDropPreview() {
        return dropPreview;
    }

    /** The marker shows whenever the preview or snapping gives drag feedback. */
    boolean isMarkerEnabled() {
        return showPreview || snappingEnabled;
    }

    /** Adds a node showing a copy of the figure, centred on the point. */
    boolean dropFigure(DiagramView view, NodeFigure figure, double x, double y) {
        NodeFigure copy = figure.copy();
        copy.setCenter(x, y);
        view.getGraph().createNode(copy);
        return true;
    }

    void dropFinished(DiagramView view) {
        view.updateView();
    }

    static Snapper getSnapper(DropSupport support) {
        return support.snapper;
    }

    static TransferSupport getTransferSupport(DropSupport support) {
        return support.transferSupport;
    }

    static boolean isOffsetMode(DiagramView view) {
        return Boolean.TRUE.equals(view.getClientProperty("offsetMode"));
    }

    static void setDropPoint(DiagramView view, Coord point) {
        view.putClientProperty("dropPoint", point);
    }
}
