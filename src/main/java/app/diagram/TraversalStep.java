/*
 * One level of a NodeTraversal; hasNextChild takes the next step and is true once the level is done.
 */
package app.diagram;

interface TraversalStep {
    boolean hasNextChild();
}
