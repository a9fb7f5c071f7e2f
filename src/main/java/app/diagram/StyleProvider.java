/*
 * Profile component: gives the style of a diagram.
 */
package app.diagram;

public interface StyleProvider {
}
