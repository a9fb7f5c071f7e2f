/*
 * Profile component: paints the arrows of a diagram.
 */
package app.diagram;

public interface ArrowPainter {
}
