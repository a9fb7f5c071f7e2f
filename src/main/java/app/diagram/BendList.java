/*
 * The bends of an edge, from its source to its target.
 */
package app.diagram;

import java.util.ArrayList;

public class BendList extends ArrayList {
    /** A cursor on the first bend that steps round the bends as a ring. */
    public BendCursor cursor() {
        return new EdgeCursor(this);
    }
}
