/*
 * Fills ClubSettingsSaver's three fields from providers. create is the only way to build one,
 * since the constructor is private; injectMembers then asks each provider once per call, in field
 * order, and assigns the result. Whether the assigned objects are shared between savers is decided
 * by the providers.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponse;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.navigation.NavigationItemStore;

/**
 * Assigns the three package-private fields of ClubSettingsSaver, so it must share that class's
 * package.
 */
public final class ClubSettingsSaverMembersInjector implements MembersInjector<ClubSettingsSaver> {
  private final Provider<ClubSettingsApiResponse> clubSettingsRepositoryProvider;
  private final Provider<HomeScreenHolder> clubRepositoryProvider;
  private final Provider<NavigationItemStore> navigationRepositoryProvider;

  /**
   * The asserts only run with assertions enabled; otherwise a null provider is stored and fails at
   * the first injectMembers.
   */
  private ClubSettingsSaverMembersInjector(
      Provider<ClubSettingsApiResponse> clubSettingsRepositoryProvider,
      Provider<HomeScreenHolder> clubRepositoryProvider,
      Provider<NavigationItemStore> navigationRepositoryProvider
  ) {
    assert clubSettingsRepositoryProvider != null;
    this.clubSettingsRepositoryProvider = clubSettingsRepositoryProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert navigationRepositoryProvider != null;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public void injectMembers(ClubSettingsSaver instance) {
    // A null target fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws here, the fields after it keep their previous values.
    instance.clubSettingsRepository = clubSettingsRepositoryProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
    instance.navigationRepository = navigationRepositoryProvider.get();
  }

  public static MembersInjector<ClubSettingsSaver> create(
      Provider<ClubSettingsApiResponse> clubSettingsRepositoryProvider,
      Provider<HomeScreenHolder> clubRepositoryProvider,
      Provider<NavigationItemStore> navigationRepositoryProvider
  ) {
    return new ClubSettingsSaverMembersInjector(
        clubSettingsRepositoryProvider,
        clubRepositoryProvider,
        navigationRepositoryProvider
    );
  }
}
