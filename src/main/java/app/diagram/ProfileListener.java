/*
 * Profile component: told when its profile is applied to a diagram.
 */
package app.diagram;

public interface ProfileListener {
    void profileChanged(Diagram diagram);
}
