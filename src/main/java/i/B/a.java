/*
 * Realizer configuration part a, looked up by its class.
 */
package i.B;

public interface a {
}
