/*
 * Comparison helpers for primitive keys.
 */
package lib.util;

public final class Comparisons {
  private Comparisons() {
  }

  /** Returns a negative number, zero or a positive number as a is less than, equal to or greater than b. */
  public static int compare(int a, int b) {
    return a < b ? -1 : (a == b ? 0 : 1);
  }
}
