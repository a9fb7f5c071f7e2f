/*
 * The layers of a layered graph, from the first to the last.
 */
package layout.order;

public class Layers {
  private final Layer[] layers;

  /** Creates the given number of empty layers; their node lists are filled by the caller. */
  public Layers(int count) {
    layers = new Layer[count];
    for (int i = 0; i < count; i++)
      layers[i] = new Layer();
  }

  public int size() {
    return layers.length;
  }

  public Layer getLayer(int i) {
    return layers[i];
  }
}
