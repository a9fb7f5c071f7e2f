/*
 * The bend handler every profile starts with.
 */
package app.diagram;

class DefaultBendHandler implements BendHandler {
}
