/*
 * Reads the diagram element a drag carries. Elements travel within this JVM under one flavor; a
 * transfer support accepts only those of its element type.
 */
package app.diagram;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

class TransferSupport {
    static final DataFlavor FLAVOR =
        new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.Object", "Diagram element");
    private final Class type;

    TransferSupport(Class type) {
        this.type = type;
    }

    /** The element the transferable carries, or null when it carries none of this type. */
    private Object getData(Transferable t) {
        try {
            Object data = t.isDataFlavorSupported(FLAVOR) ? t.getTransferData(FLAVOR) : null;
            return type.isInstance(data) ? data : null;
        } catch (Exception e) {
            return null;
        }
    }

    Object getDraggedFigure(DropTargetDragEvent e) {
        return getData(e.getTransferable());
    }

    Object getDroppedFigure(DropTargetDropEvent e) {
        return getData(e.getTransferable());
    }

    Object getTransferData(DropTargetDropEvent e) {
        return getDroppedFigure(e);
    }

    boolean canAccept(DropTargetDragEvent e) {
        return getDraggedFigure(e) != null;
    }

    boolean canAccept(DropTargetDropEvent e) {
        return getDroppedFigure(e) != null;
    }

    boolean isDropSupported(DropTargetDragEvent e) {
        return canAccept(e);
    }

    boolean isDropSupported(DropTargetDropEvent e) {
        return canAccept(e);
    }
}
