/*
 * Reads what belongs to a handle.
 */
package app.diagram;

import java.util.Collection;
import java.util.Collections;

final class Handles {
    private Handles() {
    }

    /** The labels of the handle's element: a bend gives its edge's labels. */
    static Collection getLabels(Handle handle) {
        return handle instanceof Bend ? ((Bend) handle).edge.labels : Collections.EMPTY_LIST;
    }
}
