/*
 * Realizer configuration part ME, looked up by its class.
 */
package i.B;

public interface ME {
}
