/*
 * Drags the selected entry of a palette list. The entry is the drag data, which the controller
 * offers as a transferable until the drag ends.
 */
package app.diagram;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import javax.swing.JList;

/**
 * Is both the gesture listener and the transferable itself, passed to startDrag as the data the
 * drop target reads.
 */
public class DragController implements DragGestureListener, Transferable {
    private final JList palette;
    private Object dragData;

    public DragController(JList palette) {
        this.palette = palette;
        // Registers copy-action drag recognition on the palette, so constructing the controller is
        // enough to wire it up.
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(palette, DnDConstants.ACTION_COPY, this);
    }

    /**
     * Lets package code replace or clear the drag data from outside the instance.
     */
    static void setDragData(DragController controller, Object data) {
        controller.dragData = data;
    }

    public void dragGestureRecognized(DragGestureEvent e) {
        // Read at gesture time; with nothing selected no drag starts.
        dragData = palette.getSelectedValue();
        if (dragData != null)
            e.startDrag(null, this, new DragCleanupListener(this));
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {TransferSupport.FLAVOR};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return TransferSupport.FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        // Rejects other flavors, and also fails while no drag data is held.
        if (!isDataFlavorSupported(flavor) || dragData == null)
            throw new UnsupportedFlavorException(flavor);
        return dragData;
    }
}
