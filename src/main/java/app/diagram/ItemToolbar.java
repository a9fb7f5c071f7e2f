/*
 * A toolbar whose button adds the node last clicked in a view to a selection model, or removes it,
 * as the model's mode says.
 */
package app.diagram;

import java.awt.geom.Point2D;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class ItemToolbar extends JToolBar {
    private final DiagramView view;
    private final SelectionModel itemModel;
    private Point2D.Double pendingPoint;

    public ItemToolbar(DiagramView view, SelectionModel itemModel) {
        this.view = view;
        this.itemModel = itemModel;
        view.addViewMode(new ViewMode() {
            public void mousePressedLeft(double x, double y) {
                pendingPoint = new Point2D.Double(x, y);
            }
        });
        JButton apply = new JButton("Apply");
        apply.addActionListener(new ToolActionListener(this));
        add(apply);
    }

    /** The change for the node at the point, if there is one. */
    ItemChange changeAt(double x, double y) {
        return new ItemChange(view.hitTest(x, y, 1, true).firstNode(), itemModel);
    }

    static Point2D.Double getPendingPoint(ItemToolbar toolbar) {
        return toolbar.pendingPoint;
    }

    static void setPendingPoint(ItemToolbar toolbar, Point2D.Double point) {
        toolbar.pendingPoint = point;
    }

    static SelectionModel getItemModel(ItemToolbar toolbar) {
        return toolbar.itemModel;
    }
}
