package okhttp3;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class ab implements Closeable {
  /**
   * Lengths above Integer.MAX_VALUE are rejected because one byte array cannot hold them. A length
   * of -1 means unknown and skips the final length check.
   */
  private byte[] e() throws IOException {
    long contentLength = b();
    if (contentLength > Integer.MAX_VALUE) {
      throw new IOException("Cannot buffer entire body for content length: " + contentLength);
    }

    byte[] bytes;
    okio.BufferedSource source = c();
    try {
      bytes = source.readByteArray();
    } finally {
      // The source is closed even when reading throws.
      okhttp3.internal.Util.closeQuietly(source);
    }
    if (contentLength != -1 && contentLength != bytes.length) {
      throw new IOException("Content-Length and stream length disagree");
    }
    return bytes;
  }

  /**
   * Returns the number of bytes in this body, or -1 if the length is unknown.
   */
  public abstract long b();

  /**
   * Returns the body decoded with the charset of its content type, or with the default charset.
   */
  public final String d() throws IOException {
    byte[] bytes = e();
    MediaType contentType = a();
    // Falls back to the default charset when there is no content type or it names no charset.
    Charset charset = contentType != null && contentType.charset() != null ? contentType.charset() : java.nio.charset.StandardCharsets.UTF_8;
    return new String(bytes, charset.name());
  }

  /**
   * Returns the source of this body.
   */
  public abstract okio.BufferedSource c();

  /**
   * Closes the source of this body.
   */
  @Override public void close() {
    okhttp3.internal.Util.closeQuietly(c());
  }

  public abstract MediaType a();
}
