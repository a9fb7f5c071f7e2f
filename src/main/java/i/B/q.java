/*
 * Realizer configuration part q: applies the configuration to a node.
 */
package i.B;

import app.diagram.RealizerNode;

public interface q {
  void apply(RealizerNode node);
}
