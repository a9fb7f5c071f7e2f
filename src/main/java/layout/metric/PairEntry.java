/*
 * Holds two Elements, the node they share and a kind byte, all fixed by the constructor since no
 * setter exists. isForward is true only for kind 0. Any other byte, including KIND_BACKWARD, reads
 * as not forward.
 */
package layout.metric;

class PairEntry implements lib.model.ElementPair
{
  //------------------------------------------------------------------------
  //--- FIELDS
  //------------------------------------------------------------------------

  // first element
  private lib.model.Element first;
  // second element
  private lib.model.Element second;
  // the node
  private lib.graph.Node node;
  // determines the kind of entry
  private byte kind;

  // kinds
  static final byte KIND_FORWARD = 0;
  /**
   * These are the only two kinds defined here. Nothing in this class checks that the constructor
   * receives one of them.
   */
  static final byte KIND_BACKWARD = 1;

  //------------------------------------------------------------------------
  //--- CONSTRUCTORS
  //------------------------------------------------------------------------

  /**
   * Creates a new entry.
   * @param f the first element
   * @param s the second element
   * @param v the node associated with both elements
   * @param k the kind (forward or backward)
   */
  PairEntry(lib.model.Element f,
            lib.model.Element s, lib.graph.Node v, byte k) {
    // All four values are stored exactly as passed, with no null check on the elements or the
    // node.
    first = f;
    second = s;
    node = v;
    kind = k;
  }

  //------------------------------------------------------------------------
  //--- METHODS
  //------------------------------------------------------------------------
  /**
   * Determines if this entry is of the forward kind
   * @return True if the kind is KIND_FORWARD
   */
  public boolean isForward() { return (kind == KIND_FORWARD); }
  /**
   * returns the node associated with both elements
   * @return The node associated with both elements
   */
  public lib.graph.Node getNode() { return node; }
  /**
   * Returns the second element
   * @return The second element
   */
  public lib.model.Element getSecond() { return second; }
  /**
   * returns the first element
   * @return The first element
   */
  public lib.model.Element getFirst() { return first; }

}
