/*
 * Profile component: paints the highlight of a diagram.
 */
package app.diagram;

public interface HighlightPainter {
}
