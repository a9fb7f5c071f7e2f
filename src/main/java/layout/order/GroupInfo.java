/*
 * What the layout knows of a group node: its rank.
 */
package layout.order;

public class GroupInfo {
  private final int rank;

  public GroupInfo(int rank) {
    this.rank = rank;
  }

  public int getRank() {
    return rank;
  }
}
