/*
 * WeightedOrder sorts largest weight first.
 */
package layout.metric;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.graph.NodeMap;
import org.junit.Test;

/**
 * Checks that WeightedOrder sorts items by their weights in a NodeMap, largest first, and that an
 * item weighted NaN keeps its position.
 */
public class WeightedOrderTest {
  @Test
  public void sortsLargestFirstAndKeepsNaNInPlace() {
    NodeMap weights = new NodeMap();
    weights.set("a", Double.valueOf(1.0));
    weights.set("b", Double.valueOf(3.5));
    weights.set("c", Double.valueOf(2.0));
    List items = new ArrayList(Arrays.asList(new String[] {"a", "b", "c"}));
    // Weights 3.5, 2.0, 1.0 give the order b, c, a.
    new WeightedOrder(weights).sort(items);
    assertEquals(Arrays.asList(new String[] {"b", "c", "a"}), items);
    weights.set("n", Double.valueOf(Double.NaN));
    items = new ArrayList(Arrays.asList(new String[] {"n", "a", "b"}));
    // n, weighted NaN, stays at index 0 while b and a are still ordered by weight behind it.
    new WeightedOrder(weights).sort(items);
    assertEquals(Arrays.asList(new String[] {"n", "b", "a"}), items);
  }
}
