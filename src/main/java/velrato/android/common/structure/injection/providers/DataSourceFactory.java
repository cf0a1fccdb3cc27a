/*
 * Dagger factory that supplies an AuthProvider by calling the BaseApiModule's provideBodyCache()
 * on every get(). It keeps no caching of its own.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.data.auth.AuthProvider;

public final class DataSourceFactory implements dagger.internal.Factory<AuthProvider> {
  private final BaseApiModule module;

  private DataSourceFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final AuthProvider get() {
    AuthProvider authProvider = module.provideBodyCache();
    // A null result from the module becomes a NullPointerException, so consumers never receive a
    // null AuthProvider.
    if (authProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return authProvider;
  }

  public static dagger.internal.Factory<AuthProvider> create(BaseApiModule module) {
    return new DataSourceFactory(module);
  }
}
