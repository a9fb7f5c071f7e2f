/*
 * Realizer configuration part z7, looked up by its class.
 */
package i.B;

public interface z7 {
}
