/*
 * A public holder with one members injector and one provider each for the activity, plan and
 * banner syncs, the settings saver and the aggregator; every field stays null until assigned from
 * outside.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubSyncComponents {

  public MembersInjector<ClubActivityDefinitionSync> activitySyncInjector;

  public Provider<ClubActivityDefinitionSync> activitySyncProvider;

  public MembersInjector<ClubPlanDefinitionSync> planSyncInjector;

  public Provider<ClubPlanDefinitionSync> planSyncProvider;

  public MembersInjector<ClubBannerSync> bannerSyncInjector;

  public Provider<ClubBannerSync> bannerSyncProvider;

  public MembersInjector<ClubSettingsSaver> settingsSaverInjector;

  public Provider<ClubSettingsSaver> settingsSaverProvider;

  public MembersInjector<ClubSyncAggregator> aggregatorInjector;

  public Provider<ClubSyncAggregator> aggregatorProvider;
}
