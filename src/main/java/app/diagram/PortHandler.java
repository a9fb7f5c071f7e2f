/*
 * Profile component: handles the ports of a diagram.
 */
package app.diagram;

public interface PortHandler {
}
