/*
 * Realizer configuration part Ym, looked up by its class.
 */
package i.B;

public interface Ym {
}
