/*
 * Keys of the data providers that a LayoutGraph holds.
 */
package lib.layout;

public final class LayoutKeys {
  /** Values that order the outgoing edges of a node. */
  public static final Object OUT_EDGE_ORDER = "OUT_EDGE_ORDER";
  /** Values that order the incoming edges of a node. */
  public static final Object IN_EDGE_ORDER = "IN_EDGE_ORDER";

  private LayoutKeys() {
  }
}
