/*
 * Proof that a registry is built from inside this package.
 */
package app.diagram;

class AccessMarker {
}
