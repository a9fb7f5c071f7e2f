/*
 * Profile component: handles clicks on a diagram.
 */
package app.diagram;

public interface ClickHandler {
}
