/*
 * Cursor over a bend list that adds wrap-around stepping, so the list behaves as a ring.
 */
package app.diagram;

import app.graph.ListCursor;

class EdgeCursor extends ListCursor implements BendCursor {

    private final BendList view;

    EdgeCursor(BendList view) {
        super(view);
        this.view = view;
    }

    public Bend getCurrentEdge() {
        // The cast assumes the underlying list holds Bend elements.
        return (Bend) current();
    }

    // moves forward, wrapping around to the first element
    public void advance() {
        next();
        if (!ok()) {
            // Stepping past the last element continues at the first.
            toFirst();
        }
    }

    // moves backward, wrapping around to the last element
    public void retreat() {
        prev();
        if (!ok()) {
            toLast();
        }
    }
}
