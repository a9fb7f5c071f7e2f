/*
 * Stand-in: a seed made of two longs that yields derived longs by plain mixing arithmetic that
 * aims at no real key.
 */
package com.intellij.ide.hashing;

public class HashKey {
  private final long state;

  private HashKey(long state) {
    this.state = state;
  }

  /** Joins two halves into one seed; the context object is not part of the value. */
  public static HashKey join(long high, long low, Object context) {
    return new HashKey(high ^ Long.rotateLeft(low, 29));
  }

  /** Returns the value this seed gives after the given number of steps. */
  public long advance(long steps) {
    return state * 0x9E3779B97F4A7C15L + steps;
  }
}
