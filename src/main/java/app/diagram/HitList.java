/*
 * The elements found at a point, topmost first.
 */
package app.diagram;

import app.graph.ElementCursor;
import app.graph.ListCursor;
import app.graph.Node;
import java.util.ArrayList;

public class HitList extends ArrayList {
    ElementCursor cursor() {
        return new ListCursor(this);
    }

    /** The first node among the hits, or null. */
    Node firstNode() {
        for (int i = 0; i < size(); i++)
            if (get(i) instanceof Node)
                return (Node) get(i);
        return null;
    }

    boolean hasNodes() {
        return firstNode() != null;
    }
}
