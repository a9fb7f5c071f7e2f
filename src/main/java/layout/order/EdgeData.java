/*
 * What the orderer knows of an edge: its ports at both ends and whether it was reversed.
 */
package layout.order;

public class EdgeData {
  private Object sourcePort;
  private Object targetPort;
  private boolean reversed;

  public boolean isReversed() {
    return reversed;
  }

  public void setReversed(boolean reversed) {
    this.reversed = reversed;
  }

  public Object getSourcePort() {
    return sourcePort;
  }

  public Object getTargetPort() {
    return targetPort;
  }

  static void setPort(EdgeData data, boolean source, Object port) {
    if (source)
      data.sourcePort = port;
    else
      data.targetPort = port;
  }
}
