/*
 * Realizer configuration part Jq, looked up by its class.
 */
package i.B;

public interface Jq {
}
