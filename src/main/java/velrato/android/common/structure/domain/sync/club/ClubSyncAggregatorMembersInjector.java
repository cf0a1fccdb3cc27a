/*
 * Fills the four sync fields of a ClubSyncAggregator from Dagger providers. The injector is built
 * only through create, which keeps the providers, and each injectMembers call then takes one value
 * from each provider, in the order activity, plan, banner, settings.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubSyncAggregatorMembersInjector implements MembersInjector<ClubSyncAggregator> {
  private final Provider<ClubActivityDefinitionSync> activitySyncProvider;
  private final Provider<ClubPlanDefinitionSync> planSyncProvider;
  private final Provider<ClubBannerSync> bannerSyncProvider;
  private final Provider<ClubSettingsSync> settingsSyncProvider;

  private ClubSyncAggregatorMembersInjector(
      Provider<ClubActivityDefinitionSync> activitySyncProvider,
      Provider<ClubPlanDefinitionSync> planSyncProvider,
      Provider<ClubBannerSync> bannerSyncProvider,
      Provider<ClubSettingsSync> settingsSyncProvider
  ) {
    // Java assertions run only when enabled, so with them off a null provider is kept here and
    // fails later, when injectMembers calls get on it.
    assert activitySyncProvider != null;
    this.activitySyncProvider = activitySyncProvider;
    assert planSyncProvider != null;
    this.planSyncProvider = planSyncProvider;
    assert bannerSyncProvider != null;
    this.bannerSyncProvider = bannerSyncProvider;
    assert settingsSyncProvider != null;
    this.settingsSyncProvider = settingsSyncProvider;
  }

  @Override
  public void injectMembers(ClubSyncAggregator instance) {
    // A null target fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activitySync = activitySyncProvider.get();
    instance.planSync = planSyncProvider.get();
    instance.bannerSync = bannerSyncProvider.get();
    instance.settingsSync = settingsSyncProvider.get();
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector.
   */
  public static MembersInjector<ClubSyncAggregator> create(
      Provider<ClubActivityDefinitionSync> activitySyncProvider,
      Provider<ClubPlanDefinitionSync> planSyncProvider,
      Provider<ClubBannerSync> bannerSyncProvider,
      Provider<ClubSettingsSync> settingsSyncProvider
  ) {
    return new ClubSyncAggregatorMembersInjector(
        activitySyncProvider,
        planSyncProvider,
        bannerSyncProvider,
        settingsSyncProvider
    );
  }
}
