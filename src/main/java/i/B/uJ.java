/*
 * Realizer configuration part uJ, looked up by its class.
 */
package i.B;

public interface uJ {
}
