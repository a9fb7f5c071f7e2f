/*
 * Keeps the panel's view in step with its scroll bars. A horizontal change sets the x of the view
 * point and a vertical change sets its y, and each keeps the other coordinate. Every event is
 * ignored while the panel reports that it is adjusting.
 */
package app.diagram;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Moves the view of a <code>ScrollableViewPanel</code> when one of its
 * scroll bars is adjusted.
 */
class ScrollSyncListener implements AdjustmentListener
{
    private final ScrollableViewPanel owner;

    ScrollSyncListener(ScrollableViewPanel owner)
    {
        this.owner = owner;
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        if (ScrollableViewPanel.isAdjusting(this.owner))
            return;

        if (e.getAdjustable() == ScrollableViewPanel.getHorizontalScrollBar(this.owner)) {
            ScrollableViewPanel.getView(this.owner).setViewPoint(e.getValue(),
                ScrollableViewPanel.getView(this.owner).viewPoint.y);

            // The view point is always stored, but updateView is only called once the view has a
            // positive width.
            if (ScrollableViewPanel.getView(this.owner).getWidth() <= 0)
                return;
            ScrollableViewPanel.getView(this.owner).updateView();
            if (!GroupNode.enabled)
                return;
                }
                if(e.getAdjustable() == ScrollableViewPanel.getVerticalScrollBar(this.owner)) {
                    ScrollableViewPanel.getView(this.owner).setViewPoint(ScrollableViewPanel.getView(this.owner).viewPoint.x, e.getValue());

                    if (ScrollableViewPanel.getView(this.owner).getWidth() > 0)
                        ScrollableViewPanel.getView(this.owner).updateView();
                }

               

    }
}
