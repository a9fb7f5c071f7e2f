/*
 * Steps round the bends of an edge as a ring.
 */
package app.diagram;

public interface BendCursor {
    Bend getCurrentEdge();

    void advance();

    void retreat();
}
