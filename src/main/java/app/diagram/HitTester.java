/*
 * Profile component: hit-tests a diagram.
 */
package app.diagram;

public interface HitTester {
}
