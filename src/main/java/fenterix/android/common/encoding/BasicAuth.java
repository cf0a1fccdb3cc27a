package fenterix.android.common.encoding;

/**
 * Basic HTTP authentication.
 */
public final class BasicAuth {
  /** Encodes "username:password" with {@link Base64Encoder}. */
  public static String basicAuthHeader(String username, String password) {
    return Base64Encoder.encode((username + ":" + password).getBytes());
  }
}
