package fenterix.android.common.encoding;

import android.annotation.SuppressLint;
import android.util.Base64;

/**
 * Platform Base64 encoder that returns url-safe base64 encoding without line wrapping.
 */
@SuppressLint("NewApi")
public final class Base64ApiEncoder extends Base64Encoder {
  @Override
  protected final String encodeBytes(byte[] content) {
    return Base64.encodeToString(content, Base64.URL_SAFE | Base64.NO_WRAP);
  }
}
