/*
 * Realizer configuration part m, looked up by its class.
 */
package i.B.Y;

public interface m {
}
