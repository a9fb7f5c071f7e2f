/*
 * Profile component: handles drags of a diagram.
 */
package app.diagram;

public interface DragHandler {
}
