/*
 * Supplies an OkHttpClient that is built once and then kept in the HttpClientHolder. Each later
 * call, and any other provider sharing that holder, gets the same instance.
 */
package velrato.android.common.structure.injection.providers;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final HttpClientHolder module;

  private OkHttpClientProvider(HttpClientHolder module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
          HttpClientHolder mod = module;

            if (mod.okHttpClient == null) {
                // Connect and read timeouts are both ten seconds. Once stored, the client is never
                // rebuilt, so changing these values affects only holders whose client is still
                // unset.
                mod.okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(10L, TimeUnit.SECONDS)
                        .build();
            }

          OkHttpClient provided = mod.okHttpClient;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(HttpClientHolder module) {
    return new OkHttpClientProvider(module);
  }
}
