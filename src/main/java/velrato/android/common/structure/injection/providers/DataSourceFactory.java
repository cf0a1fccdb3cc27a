package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.data.auth.AuthProvider;

public final class DataSourceFactory implements b.a.a_2<AuthProvider> {
  private final BaseApiModule module;

  private DataSourceFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final AuthProvider a() {
    // Each call asks the module again; nothing is cached, so a null from the module throws on that
    // request.
    AuthProvider authProvider = module.getAuthProvider();
    if (authProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return authProvider;
  }

  public static b.a.a_2<AuthProvider> create(BaseApiModule module) {
    return new DataSourceFactory(module);
  }
}
