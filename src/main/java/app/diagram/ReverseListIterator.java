/*
 * Walks an ArrayList from the last element to the first without copying it.
 */
package app.diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over an ArrayList that runs in reverse order.
 */
final class ReverseListIterator implements Iterator {

    private final ArrayList items;
    private int index;

    /**
     * Creates a new instance of ReverseListIterator
     * @param list      The list to iterate over.
     */
    ReverseListIterator(ArrayList list) {
        this.items = list;
        // An empty list starts at -1, so hasNext is false at once.
        index = list.size() - 1;
    }

    public boolean hasNext() {
        return index > -1;
    }

    public Object next() {
        try {
            // The post-decrement returns the current element and then steps back; past the start,
            // get(-1) throws and is reported as NoSuchElementException.
            return items.get(index--);
        }catch (IndexOutOfBoundsException ioobe) {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
