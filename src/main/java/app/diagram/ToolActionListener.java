/*
 * Turns a pending toolbar point into an edit of the item model when an action fires. In mode 1 the
 * item change found at that point is removed, in mode 2 it is added, and in any other mode nothing
 * happens. Each edit is wrapped in a begin and commit pair on the model. An edit is skipped
 * entirely when the change reports that it cannot be applied.
 */
package app.diagram;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the pending item change of an <code>ItemToolbar</code>
 * to its item model when an action fires.
 */
class ToolActionListener
    implements ActionListener
{
    private final ItemToolbar owner;

    ToolActionListener(ItemToolbar owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
    
	        // Without a pending point the action is ignored and nothing changes.
	        if (ItemToolbar.getPendingPoint(this.owner) == null)
	            return;

	        switch (ItemToolbar.getItemModel(this.owner).mode)
	        {
	            case 1:
	                removeItem(this.owner.changeAt(
	                    ItemToolbar.getPendingPoint(this.
	                                                                      owner).x,
	                    ItemToolbar.getPendingPoint(this.
	                                                                      owner).y));

	                break;

	            case 2:
	                addItem(this.owner.changeAt(
	                    ItemToolbar.getPendingPoint(this.
	                                                                      owner).x,
	                    ItemToolbar.getPendingPoint(this.
	                                                                      owner).y));

	                break;

	            default:
	                break;
	        }

	        // Cleared after every mode, including unknown ones, so a repeated action does nothing
	        // until a new point is set.
	        ItemToolbar.setPendingPoint(this.owner, null);
	
	}

    private void addItem(ItemChange change)
    {
        // The model is only opened when the change can be added, so a refused change does not
        // touch the model at all.
        if (change.canAdd())
        {
            ItemToolbar.getItemModel(this.owner).beginAdd();
            ItemToolbar.getItemModel(this.owner).add(change.
                getAddedItem());
            ItemToolbar.getItemModel(this.owner).commit();
        }

    }

    private void removeItem(ItemChange change)
    {
        // Same guard as addItem, checked with canRemove.
        if (change.canRemove())
        {
            ItemToolbar.getItemModel(this.owner).beginRemove();
            ItemToolbar.getItemModel(this.owner).remove(change.
                getRemovedItem());
            ItemToolbar.getItemModel(this.owner).commit();
        }

    }
}
