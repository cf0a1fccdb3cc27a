package fenterix.android.common.encoding;

import android.os.Build;

/**
 * Interface to different implementations of Base64 encoding algorithms.
 * Devices below API Level 8 use a legacy implementation, newer ones the platform Base64.
 */
public abstract class Base64Encoder {
  /**
   * Base64 encoder implementation.
   */
  protected static Base64Encoder implementation;

  static {
    if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
      implementation = new LegacyBase64Encoder();
    } else {
      implementation = new Base64ApiEncoder();
    }
  }

  /**
   * Encodes to Base64.
   */
  public static String encode(byte[] content) {
    return implementation.encodeBytes(content);
  }

  protected abstract String encodeBytes(byte[] content);
}
