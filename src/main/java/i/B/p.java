/*
 * Realizer configuration part p, looked up by its class.
 */
package i.B;

public interface p {
}
