/*
 * Profile component: paints a selected diagram.
 */
package app.diagram;

public interface SelectionPainter {
}
