/*
 * A panel showing a diagram view between two scroll bars. The bars span the graph and the visible
 * area; moving a bar moves the view point.
 */
package app.diagram;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class ScrollableViewPanel extends JPanel {
    private final DiagramView view;
    private final JScrollBar horizontal = new JScrollBar(JScrollBar.HORIZONTAL);
    private final JScrollBar vertical = new JScrollBar(JScrollBar.VERTICAL);
    /** Set while the panel itself sets the bars, whose events are then ignored. */
    private boolean adjusting;

    public ScrollableViewPanel(DiagramView view) {
        super(new BorderLayout());
        this.view = view;
        add(view, BorderLayout.CENTER);
        add(horizontal, BorderLayout.SOUTH);
        add(vertical, BorderLayout.EAST);
        horizontal.addAdjustmentListener(new ScrollSyncListener(this));
        vertical.addAdjustmentListener(new ScrollSyncListener(this));
    }

    public void doLayout() {
        super.doLayout();
        Rectangle world = view.getGraph().getBoundingBox();
        world.add(new Rectangle(view.viewPoint, view.getSize()));
        adjusting = true;
        horizontal.setValues(view.viewPoint.x, view.getWidth(), world.x, world.x + world.width);
        vertical.setValues(view.viewPoint.y, view.getHeight(), world.y, world.y + world.height);
        adjusting = false;
    }

    static boolean isAdjusting(ScrollableViewPanel panel) {
        return panel.adjusting;
    }

    static JScrollBar getHorizontalScrollBar(ScrollableViewPanel panel) {
        return panel.horizontal;
    }

    static JScrollBar getVerticalScrollBar(ScrollableViewPanel panel) {
        return panel.vertical;
    }

    static DiagramView getView(ScrollableViewPanel panel) {
        return panel.view;
    }
}
