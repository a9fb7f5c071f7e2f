/*
 * An item shown in a diagram view.
 */
package app.diagram;

public interface ViewItem {
}
