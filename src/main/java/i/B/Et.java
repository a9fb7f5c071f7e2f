/*
 * Realizer configuration part Et, looked up by its class.
 */
package i.B;

public interface Et {
}
