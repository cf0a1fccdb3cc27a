/*
 * Dagger factory whose get() first obtains the fallback from the injected provider, then asks the
 * module's provideUserApi(). A non-null module result overrides the fallback, and a
 * NullPointerException is thrown only when both are null. Because the fallback is typed as
 * Provider<UserService> but stored as a UserApi, UserService must be a UserApi.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.api.user.requester.UserService;
import velrato.android.common.structure.domain.api.user.repository.UserApi;

/**
 * Supplies a UserApi, using the module's own one when present and the fallback otherwise.
 */
public final class UserFactory implements dagger.internal.Factory<UserApi> {
  private final BaseApiModule module;

  private final javax.inject.Provider<UserService> fallbackProvider;

  private UserFactory(
      BaseApiModule module,
      javax.inject.Provider<UserService> fallbackProvider
  ) {
    assert module != null;

    this.module = module;
    // Like the module assertion, this runs only with assertions enabled; a null provider otherwise
    // fails on the first get().
    assert fallbackProvider != null;

    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final UserApi get() {
    // The fallback is fetched before the module is consulted, so it is created on each call, even
    // when the module's value replaces it.
    UserApi userSource = fallbackProvider.get();
    // The module's own source takes precedence over the fallback
    UserApi moduleUserSource = module.provideUserApi();
    if (moduleUserSource != null) {
      userSource = moduleUserSource;
    }
    // Example: module null and fallback null leads to a throw. Module null and fallback set
    // returns the fallback. Module set returns the module's value regardless of the fallback.
    if (userSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return userSource;
  }

  public static dagger.internal.Factory<UserApi> create(
      BaseApiModule module,
      javax.inject.Provider<UserService> fallbackProvider
  ) {
    return new UserFactory(module, fallbackProvider);
  }
}
