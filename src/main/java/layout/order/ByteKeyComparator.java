/*
 * Orders edges ascending by the byte key stored at each edge's index. A key of -2 sorts before
 * every other key, even -128.
 */
package layout.order;

import java.util.Comparator;

final class ByteKeyComparator implements Comparator {
  final byte[] keys;

  ByteKeyComparator(byte[] keyArray) {
    keys = keyArray;
  }

  public int compare(Object a, Object b) {
    byte akey = keys[((lib.graph.Edge)a).index()];
    byte bkey = keys[((lib.graph.Edge)b).index()];
    // a key of -2 sorts before all other keys
    if (akey == -2) {
      if (bkey == -2) {
         return 0;
      }
      return -1;
    } else if (bkey == -2) {
      return 1;
    }
    return lib.util.Comparisons.compare(akey,bkey);
  }
}
