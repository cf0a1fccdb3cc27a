package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the four sync fields of a ClubSyncAggregator from their providers. Each provider is asked
 * once per injectMembers call.
 */
public final class ClubDownloadMembersInjector implements MembersInjector<ClubSyncAggregator> {
  private final Provider<ClubActivityDefinitionSync> clubSettingsProvider;
  private final Provider<ClubPlanDefinitionSync> clubListProvider;
  private final Provider<ClubBannerSync> navigationProvider;
  private final Provider<ClubSettingsSync> clubProvider;

  private ClubDownloadMembersInjector(
      Provider<ClubActivityDefinitionSync> clubSettingsProvider,
      Provider<ClubPlanDefinitionSync> clubListProvider,
      Provider<ClubBannerSync> navigationProvider,
      Provider<ClubSettingsSync> clubProvider
  ) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // only fails later, at get().
    assert clubSettingsProvider != null;
    this.clubSettingsProvider = clubSettingsProvider;
    assert clubListProvider != null;
    this.clubListProvider = clubListProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
  }

  @Override
  public void injectMembers(ClubSyncAggregator instance) {
    // A null target fails fast here, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activitySync = clubSettingsProvider.get();
    instance.planSync = clubListProvider.get();
    instance.bannerSync = navigationProvider.get();
    instance.settingsSync = clubProvider.get();
  }

  public static MembersInjector<ClubSyncAggregator> create(
      Provider<ClubActivityDefinitionSync> clubSettingsProvider,
      Provider<ClubPlanDefinitionSync> clubListProvider,
      Provider<ClubBannerSync> navigationProvider,
      Provider<ClubSettingsSync> clubProvider
  ) {
    return new ClubDownloadMembersInjector(
        clubSettingsProvider,
        clubListProvider,
        navigationProvider,
        clubProvider
    );
  }
}
