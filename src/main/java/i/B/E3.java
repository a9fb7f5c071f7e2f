/*
 * Realizer configuration part E3, looked up by its class.
 */
package i.B;

public interface E3 {
}
