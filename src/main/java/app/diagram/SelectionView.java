/*
 * A list showing the items of a selection model. It refreshes at once, or once the model stops
 * adjusting, and again after each change the model commits.
 */
package app.diagram;

import javax.swing.JList;

public class SelectionView extends JList {
    private final SelectionModel model;

    public SelectionView(SelectionModel model) {
        this.model = model;
        if (model.isAdjusting())
            model.addChangeListener(new SelectionChangeListener(this));
        else
            refresh();
    }

    static SelectionModel getModel(SelectionView view) {
        return view.model;
    }

    /** Shows the model's items and waits for its next change. */
    void refresh() {
        setListData(model.items.toArray());
        model.addChangeListener(new SelectionChangeListener(this));
    }
}
