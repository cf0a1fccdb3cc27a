/*
 * Forwards flush and close directly to the private DiskLruCache b, which must already be set
 * before either method is called.
 */
package okhttp3;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class c_2 implements Closeable, Flushable {

  okhttp3.internal.cache.InternalCache a;

  private okhttp3.internal.cache.DiskLruCache b;

  @Override
  public final void flush() throws IOException {
    b.flush();
  }

  @Override
  public final void close() throws IOException {
    b.close();
  }
}
