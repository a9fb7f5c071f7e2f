/*
 * Profile component: calculates the bounds of a diagram.
 */
package app.diagram;

public interface BoundsCalculator {
}
