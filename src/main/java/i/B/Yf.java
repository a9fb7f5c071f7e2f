/*
 * Realizer configuration part Yf, looked up by its class.
 */
package i.B;

public interface Yf {
}
