/*
 * Realizer configuration part z6, looked up by its class.
 */
package i.B;

public interface z6 {
}
