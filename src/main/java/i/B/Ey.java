/*
 * Realizer configuration part Ey, looked up by its class.
 */
package i.B;

public interface Ey {
}
