/*
 * Supplies the AuthApi for injection and lets a BaseApiModule subclass replace the default
 * implementation. get() builds the default from its provider first, then asks the module for an
 * override. A non-null override wins. If both are null, get() throws NullPointerException.
 * create() is the only way to build one, because the constructor is private.
 */
package velrato.android.common.structure.injection.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.api.auth.AuthApiImpl;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;

public final class ActivityApiProvider implements Factory<AuthApi> {
  private final BaseApiModule module;
  private final Provider<AuthApiImpl> defaultProvider;

  private ActivityApiProvider(BaseApiModule module, Provider<AuthApiImpl> defaultProvider) {
    assert module != null;
    this.module = module;
    assert defaultProvider != null;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public AuthApi get() {
    // The default is requested before the override is checked, so it is created on every call even
    // when an override replaces it.
    AuthApi provided = defaultProvider.get();
    // A subclass of the module may override the default implementation
    AuthApi overridden = module.provideActivityApi();
    if (overridden != null) {
      provided = overridden;
    }
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthApi> create(BaseApiModule module, Provider<AuthApiImpl> defaultProvider) {
    return new ActivityApiProvider(module, defaultProvider);
  }
}
