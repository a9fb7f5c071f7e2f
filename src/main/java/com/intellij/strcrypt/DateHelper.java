/*
 * Formats a date with a pattern that the static initializer decrypts once, then parses the
 * formatted text as an int. The initializer builds an 8-byte DES key from key, decrypts with
 * DES/CBC/PKCS5Padding, maps the bytes to chars with decodeBytes and interns the result as the
 * pattern. Any failure there is rethrown unchecked, so the class fails to load. setCache and
 * getCache store and return one int array.
 */
package com.intellij.strcrypt;

import com.intellij.ide.hashing.HashKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateHelper {
  @SuppressWarnings("WeakerAccess")
  public static int dateToInt(Date date, int min, byte major, int minor) {
    long version = (((long)min) << Integer.SIZE | ((long)major) << Byte.SIZE * 7 >>> Integer.SIZE | ((long)minor) << Byte.SIZE * 5 >>> Byte.SIZE * 5) ^ key;
    // Integer.valueOf needs the formatted text to be a plain decimal int, otherwise it throws
    // NumberFormatException.
    String dateStr = new SimpleDateFormat(datePattern, Locale.US).format(date);
    return Integer.valueOf(dateStr);
  }

  private static int[] cache;

  @SuppressWarnings("WeakerAccess")
  public static void setCache(int[] data) {
    cache = data;
  }

  @SuppressWarnings("WeakerAccess")
  public static int[] getCache() {
    return cache;
  }

  private static final long key = HashKey.join(-1344868197873972401L, 8338477791498224475L, null).advance(142158171948199L);

  private static final String datePattern;

  static {
    try {
      long key1 = key ^ 0x949b61adf79L;
      setCache(null);
      final String encrypted = "";
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(key1 >>> 56);
      // Byte i is taken by shifting left i*8 and then right 56, most significant byte first:
      // 0x0102030405060708 gives bytes 01 through 08.
      for (int i = 1; i < 8; i++) keyBytes[i] = (byte)(key1 << i * 8 >>> 56);
      DESKeySpec keySpec = new DESKeySpec(keyBytes);
      SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[8]));
      datePattern = decodeBytes((cipher.doFinal(encrypted.getBytes("ISO-8859-1")))).intern();
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static String decodeBytes(final byte[] bytes) {
    final char[] chars = new char[bytes.length];
    int i = 0, j = 0;
    int ub;
    while (i < bytes.length) {
      // Bytes below 0xC0 stand for themselves; a lead byte from 0xC0 to 0xDF keeps 5 bits and adds
      // 6 from the next byte, e.g. C3 A9 gives 0xE9; higher lead bytes keep 4 bits and add 12 from
      // the next two.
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
   * Throws t unchecked without declaring it; the return type only lets callers write throw
   * rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
