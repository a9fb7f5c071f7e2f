/*
 * Realizer configuration part Y3, looked up by its class.
 */
package i.B;

public interface Y3 {
}
