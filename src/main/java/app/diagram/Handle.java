/*
 * A point of a diagram element that the user can grab.
 */
package app.diagram;

public class Handle {
    public final double x;
    public final double y;

    Handle(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
