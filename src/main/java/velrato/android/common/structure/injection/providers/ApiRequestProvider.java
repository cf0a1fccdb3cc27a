package velrato.android.common.structure.injection.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.ApiRequest;

/**
 * The API service of the request builders, on the app's HTTP client. The API lives under "/api"
 * on the host that the settings name (test or live), read when the service is made.
 */
public final class ApiRequestProvider implements Factory<ApiRequest> {
  private final BaseApiModule module;
  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private ApiRequestProvider(BaseApiModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiRequest get() {
    return new ApiRequest(clientProvider.get(), BaseApplication.instance.getHostname() + "/api");
  }

  public static Factory<ApiRequest> create(BaseApiModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new ApiRequestProvider(module, clientProvider);
  }
}
