/*
 * A bend point of an edge; the edge's path runs through its bends in order.
 */
package app.diagram;

public class Bend extends Handle {
    final EdgeRealizer edge;

    Bend(EdgeRealizer edge, double x, double y) {
        super(x, y);
        this.edge = edge;
    }
}
