package fenterix.android.common.encoding;

import android.util.Base64;

/**
 * Basic HTTP authentication.
 */
public final class BasicAuth {
  /** Encodes "username:password" with the standard Base64 alphabet. */
  public static String basicAuthHeader(String username, String password) {
    return Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
  }
}
