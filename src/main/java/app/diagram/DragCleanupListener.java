/*
 * Clears the owning DragController's drag data whenever a drag-and-drop operation ends, whether
 * the drop succeeded or failed.
 */
package app.diagram;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Listens to the end of a drag operation.
 */
class DragCleanupListener
    extends DragSourceAdapter
{
    private final DragController owner;

    DragCleanupListener(DragController owner)
    {
        this.owner = owner;
    }

    public void dragDropEnd(DragSourceDropEvent e)
    {
        DragController.setDragData(this.owner, null);
    }
}
