/*
 * The change a toolbar action would make for one item: it can be added while the model lacks it
 * and removed while the model holds it. A missing item allows neither.
 */
package app.diagram;

class ItemChange {
    private final Object item;
    private final SelectionModel model;

    ItemChange(Object item, SelectionModel model) {
        this.item = item;
        this.model = model;
    }

    boolean canAdd() {
        return item != null && !model.items.contains(item);
    }

    boolean canRemove() {
        return item != null && model.items.contains(item);
    }

    Object getAddedItem() {
        return item;
    }

    Object getRemovedItem() {
        return item;
    }
}
