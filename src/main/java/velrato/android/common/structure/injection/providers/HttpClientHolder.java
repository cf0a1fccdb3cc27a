/*
 * Shared slot for one OkHttpClient, which starts empty and is filled on first use by
 * OkHttpClientProvider.
 */
package velrato.android.common.structure.injection.providers;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {

  OkHttpClient okHttpClient;

  public HttpClientHolder() {
  }
}
