/*
 * Values keyed by graph elements; a missing number reads as 0.
 */
package lib.graph;

import java.util.HashMap;

public class NodeMap extends HashMap {
  public void set(Object key, Object value) {
    put(key, value);
  }

  public int getInt(Object key) {
    Object value = get(key);
    return value == null ? 0 : ((Number) value).intValue();
  }

  public double getDouble(Object key) {
    Object value = get(key);
    return value == null ? 0 : ((Number) value).doubleValue();
  }
}
