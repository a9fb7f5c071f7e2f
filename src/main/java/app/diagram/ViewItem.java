/*
 * An item shown in a diagram view: a node or edge visual with its labels.
 */
package app.diagram;

import java.util.ArrayList;

public class ViewItem {
    final ArrayList labels = new ArrayList();

    public int labelCount() {
        return labels.size();
    }

    public ElementLabel getLabel(int i) {
        return (ElementLabel) labels.get(i);
    }

    public void addLabel(ElementLabel label) {
        labels.add(label);
    }
}
