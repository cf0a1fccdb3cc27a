package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.api.user.source.UserService;
import velrato.android.common.structure.domain.api.user.source.UserSource;

/**
 * Supplies a UserSource, using the module's own one when present and the fallback otherwise.
 */
public final class UserFactory implements dagger.internal.Factory<UserSource> {
  private final BaseApiModule module;

  private final javax.inject.Provider<UserService> fallbackProvider;

  private UserFactory(
      BaseApiModule module,
      javax.inject.Provider<UserService> fallbackProvider
  ) {
    assert module != null;

    this.module = module;
    assert fallbackProvider != null;

    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final UserSource get() {
    // The fallback is requested on every call, even when the module's source then wins.
    UserSource userSource = fallbackProvider.get();
    // The module's own source takes precedence over the fallback
    UserSource moduleUserSource = module.provideUserApi();
    if (moduleUserSource != null) {
      userSource = moduleUserSource;
    }
    // Throws only when both the module's source and the fallback are null.
    if (userSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return userSource;
  }

  public static dagger.internal.Factory<UserSource> create(
      BaseApiModule module,
      javax.inject.Provider<UserService> fallbackProvider
  ) {
    return new UserFactory(module, fallbackProvider);
  }
}
