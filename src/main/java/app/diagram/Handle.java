/*
 * A point of a diagram element that the user can grab.
 */
package app.diagram;

class Handle {
    final double x;
    final double y;

    Handle(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
