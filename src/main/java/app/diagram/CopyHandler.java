/*
 * Profile component: copies a diagram.
 */
package app.diagram;

public interface CopyHandler {
}
