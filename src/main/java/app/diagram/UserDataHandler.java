/*
 * Profile component: handles the user data of a diagram.
 */
package app.diagram;

public interface UserDataHandler {
}
