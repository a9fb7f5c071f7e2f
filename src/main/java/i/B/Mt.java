/*
 * Realizer configuration part Mt, looked up by its class.
 */
package i.B;

public interface Mt {
}
