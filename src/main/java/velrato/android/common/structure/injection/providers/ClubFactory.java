package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.api.club.inject.ClubListUseCase;

/**
 * Supplies a ClubListSource, using the module's own one when present and the fallback otherwise.
 */
public final class ClubFactory implements b.a.a_2<ClubListSource> {
  private final BaseApiModule module;

  private final c.a.a_2<ClubListUseCase> fallbackProvider;

  private ClubFactory(
      BaseApiModule module,
      c.a.a_2<ClubListUseCase> fallbackProvider
  ) {
    assert module != null;

    this.module = module;
    assert fallbackProvider != null;

    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final ClubListSource a() {
    // The fallback is fetched on every call, even when the module's source then replaces it.
    ClubListSource clubListSource = fallbackProvider.a();
    // The module's own source takes precedence over the fallback
    ClubListSource moduleClubListSource = module.getClubListSource();
    if (moduleClubListSource != null) {
      clubListSource = moduleClubListSource;
    }
    // Throws only when both the module's source and the fallback are null.
    if (clubListSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return clubListSource;
  }

  public static b.a.a_2<ClubListSource> create(
      BaseApiModule module,
      c.a.a_2<ClubListUseCase> fallbackProvider
  ) {
    return new ClubFactory(module, fallbackProvider);
  }
}
