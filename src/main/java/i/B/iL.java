/*
 * Realizer configuration part iL, looked up by its class.
 */
package i.B;

public interface iL {
}
