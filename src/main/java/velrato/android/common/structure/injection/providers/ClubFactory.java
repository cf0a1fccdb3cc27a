/*
 * Dagger factory that resolves a ClubListSource from two candidates, the injected fallback
 * provider and the module's provideClubApi(). The module's result wins whenever it is non-null,
 * and an exception is thrown only when both are null. Because the fallback is typed as
 * Provider<ClubListUseCase>, ClubListUseCase must be a ClubListSource for the assignment to
 * compile.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.api.club.inject.ClubListUseCase;

public final class ClubFactory implements dagger.internal.Factory<ClubListSource> {
  private final BaseApiModule module;

  private final javax.inject.Provider<ClubListUseCase> fallbackProvider;

  private ClubFactory(
      BaseApiModule module,
      javax.inject.Provider<ClubListUseCase> fallbackProvider
  ) {
    assert module != null;

    this.module = module;
    // Like the module check, this assertion runs only when assertions are enabled.
    assert fallbackProvider != null;

    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final ClubListSource get() {
    // The fallback is fetched before the module is asked, so it is created on every call, even
    // when the module's source ends up replacing it.
    ClubListSource clubListSource = fallbackProvider.get();
    // The module's own source takes precedence over the fallback
    ClubListSource moduleClubListSource = module.provideClubApi();
    if (moduleClubListSource != null) {
      clubListSource = moduleClubListSource;
    }
    // Example: fallback null and module null leads to a throw. Fallback set and module null
    // returns the fallback. Module set returns the module's source in either case.
    if (clubListSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return clubListSource;
  }

  public static dagger.internal.Factory<ClubListSource> create(
      BaseApiModule module,
      javax.inject.Provider<ClubListUseCase> fallbackProvider
  ) {
    return new ClubFactory(module, fallbackProvider);
  }
}
