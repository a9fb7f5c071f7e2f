/*
 * Selected items changed in begin and commit pairs. Its mode tells a toolbar whether to add (2) or
 * remove (1) items; commit tells the change listeners.
 */
package app.diagram;

import java.util.ArrayList;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectionModel {
    int mode;
    final ArrayList items = new ArrayList();
    private boolean adjusting;
    private final ArrayList listeners = new ArrayList();

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isAdjusting() {
        return adjusting;
    }

    public void beginAdd() {
        adjusting = true;
    }

    public void add(Object item) {
        items.add(item);
    }

    public void beginRemove() {
        adjusting = true;
    }

    public void remove(Object item) {
        items.remove(item);
    }

    /** Ends the change and tells the listeners registered when it ends. */
    public void commit() {
        adjusting = false;
        Object[] current = listeners.toArray();
        for (int i = 0; i < current.length; i++)
            ((ChangeListener) current[i]).stateChanged(new ChangeEvent(this));
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }
}
