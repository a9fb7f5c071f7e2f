/*
 * Returns strings by small id, decrypting each one on first use. The static initializer decrypts
 * two length-prefixed blobs into names with a key derived from seed. lookup mixes the caller's key
 * with seed and a per-id constant. decrypt then derives a slot index and a DES key from that
 * value, decrypts the slot's entry a second time and memoizes it in decodedCache. Cipher objects
 * are reused per thread id.
 */
package com.intellij.strcrypt;

import com.intellij.ide.hashing.HashKey;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringTable {

  /**
   * Only ids 0 to 7 are mapped; any other id throws IllegalArgumentException whose message is a
   * decrypted entry followed by the id.
   */
  public static String lookup(long key, int id) {
    final long key1 = key ^ seed;
    switch (id) {
      case 0: return decrypt(21355, 0x2b4828e94586b2f9L ^ key1);
      case 1: return decrypt(15076, 0x7fecac090564db75L ^ key1);
      case 2: return decrypt(29558, 0x4c6a56bb230112e0L ^ key1);
      case 3: return decrypt(4982, 0x7cbd1e9c6f5d72e5L ^ key1);
      case 4: return decrypt(12868, 0x4f4c45c9a5c4d3d3L ^ key1);
      case 5: return decrypt(1133, 0x68aee6dfaa6d65fdL ^ key1);
      case 6: return decrypt(788, 0x7589903f2c986280L ^ key1);
      case 7: return decrypt(2138, 0x238ff9e2d85969cfL ^ key1);
      default: throw new IllegalArgumentException(decrypt(20133, 0x539c11361668af3fL ^ key1) + id);
    }
  }

  private static String decrypt(int id, long key) {
    // The slot index is id XOR the key's low 15 bits XOR 0x5202, and it must fall in 0..8 or the
    // array access throws; e.g. id 5 with low bits 0x5207 gives slot 0.
    final int idX = id ^ (Short.MAX_VALUE & (int)key) ^ 0x5202;
    // The cache is keyed by slot only, so later calls for the same slot skip decryption.
    if (decodedCache[idX] == null) {
      Object[] ciphers;
      try {
        // A Cipher keeps state between init and doFinal, so each thread id gets its own cipher,
        // key factory and IV.
        final Long threadId = Thread.currentThread().getId();
        ciphers = (Object[])threadCiphers.get(threadId);
        if (ciphers == null) {
          ciphers = new Object[3];
          ciphers[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
          ciphers[1] = SecretKeyFactory.getInstance("DES");
          ciphers[2] = new IvParameterSpec(new byte[8]);
          threadCiphers.put(threadId, ciphers);
        }
      }
      catch (Exception e) {
        throw new RuntimeException("com/intellij/Y/E/i", e);
      }
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(key >>> 56);
      for (int i = 1; i < 8; i++) keyBytes[i] = (byte)(key << i * 8 >>> 56);
      final SecretKey secretKey;
      try {
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        secretKey = ((SecretKeyFactory)ciphers[1]).generateSecret(keySpec);
        ((Cipher)ciphers[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec)ciphers[2]);
        // The entry's chars are turned back into bytes through ISO-8859-1 before the second
        // decryption.
        byte[] bytes = names[idX].getBytes("ISO-8859-1");
        decodedCache[idX] = decodeBytes((((Cipher)ciphers[0]).doFinal(bytes)));
      }
      catch (Throwable t) {
        throw rethrow(t);
      }
    }
    return decodedCache[idX];
  }

  private static final long seed = HashKey.join(7343479129871262430L, -751076213841065283L, null).advance(163300287636806L);

  private static final String[] names;

  private static final String[] decodedCache;

  private static final Map threadCiphers = new HashMap(13);

  static {
    try {
      long key1 = seed ^ 0x3ebdc76faa00L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(key1 >>> 56);
      for (int i = 1; i < 8; i++) keyBytes[i] = (byte)(key1 << i * 8 >>> 56);
      cipher.init(Cipher.DECRYPT_MODE, secretKeyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      // The two blobs must together yield exactly nine chunks: more overflows the array, and fewer
      // leaves null entries.
      String[] decoded = new String[9];
      int count = 0;
      // chunks after the first are preceded by a char holding their length
      final String encrypted = "";
      int length = encrypted.length();
      char chunkLength = '\u0018';
      // pos starts at -1 so the increment steps over each length char; a 24-char first chunk
      // followed by a length char of 16 reads chars 0-23, then chars 25-40.
      int pos = -1;
      while (true) {
        pos++;
        decoded[count++] = decodeBytes(cipher.doFinal(encrypted.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
        if ((pos += chunkLength) >= length) break;
        chunkLength = encrypted.charAt(pos);
      }
      final String encrypted2 = "";
      int length2 = encrypted2.length();
      char chunkLength2 = '\u0018';
      int pos2 = -1;
      while (true) {
        pos2++;
        decoded[count++] = decodeBytes(cipher.doFinal(encrypted2.substring(pos2, pos2 + chunkLength2).getBytes("ISO-8859-1"))).intern();
        if ((pos2 += chunkLength2) >= length2) break;
        chunkLength2 = encrypted2.charAt(pos2);
      }
      names = decoded;
      decodedCache = new String[9];
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Same byte-to-char decoding as DateHelper.decodeBytes.
   */
  private static String decodeBytes(final byte[] bytes) {
    final char[] chars = new char[bytes.length];
    int i = 0, j = 0;
    int ub;
    while (i < bytes.length) {
      if((ub = bytes[i++]&0xFF) < 0xC0)
        chars[j++] = (char)ub;
      else if (ub < 0xE0) {
        chars[j++] = (char)((ub & 0x1F) << 6 | bytes[i++]&0x3F);
      }
      else if(i < bytes.length - 1){
        chars[j++] = (char)((ub & 0xF) << 12 | (bytes[i++]&0x3F) << 6 | bytes[i++]&0x3F);
      }
    }
    return new String(chars, 0, j);
  }

  /**
   * Throws t unchecked without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
