/*
 * Profile component: handles the labels of a diagram.
 */
package app.diagram;

public interface LabelHandler {
}
