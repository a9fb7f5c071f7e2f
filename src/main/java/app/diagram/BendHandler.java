/*
 * Profile component: handles the bends of a diagram.
 */
package app.diagram;

public interface BendHandler {
}
