package velrato.android.virtuagym.structure.domain.sync2;

import velrato.android.common.structure.domain.sync.achievement.AchievementSync;
import velrato.android.common.structure.domain.sync.activity.ActivitySync;
import velrato.android.common.structure.domain.sync.activitydefinition.ActivityDefinitionSync;
import velrato.android.common.structure.domain.sync.activitydefinition.video.VideoSyncTrigger;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTask;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSync;
import velrato.android.common.structure.domain.sync.club.ClubSync;
import velrato.android.common.structure.domain.sync.payment.PaymentSync;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.user.UserSync;

/**
 * Fills the ten sync fields of a SyncCoordinator, each from the provider with the matching name
 * prefix.
 */
public final class SyncCoordinatorFactory implements b.a_2 {
  private final c.a.a_2<PaymentSync> dataSyncProvider;
  
  private final c.a.a_2<UserSync> storageSyncProvider;
  
  private final c.a.a_2<ClubSync> userSyncProvider;
  
  private final c.a.a_2<ActivitySync> tooltipSyncProvider;
  
  private final c.a.a_2<ActivityDefinitionSync> cacheSyncProvider;
  
  private final c.a.a_2<VideoSyncTrigger> challengeSyncProvider;
  
  private final c.a.a_2<PlanDefinitionSyncTask> groupSyncProvider;
  
  private final c.a.a_2<BodymetricSyncTask> socialSyncProvider;
  
  private final c.a.a_2<BodyMetricDefinitionSync> coreSyncProvider;
  
  private final c.a.a_2<AchievementSync> baseSyncProvider;

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static b.a_2<SyncCoordinator> create(c.a.a_2<PaymentSync> dataSyncProvider, c.a.a_2<UserSync> storageSyncProvider, c.a.a_2<ClubSync> userSyncProvider, c.a.a_2<ActivitySync> tooltipSyncProvider, c.a.a_2<ActivityDefinitionSync> cacheSyncProvider, c.a.a_2<VideoSyncTrigger> challengeSyncProvider, c.a.a_2<PlanDefinitionSyncTask> groupSyncProvider, c.a.a_2<BodymetricSyncTask> socialSyncProvider, c.a.a_2<BodyMetricDefinitionSync> coreSyncProvider, c.a.a_2<AchievementSync> baseSyncProvider) {
    return new SyncCoordinatorFactory(dataSyncProvider, storageSyncProvider, userSyncProvider, tooltipSyncProvider, cacheSyncProvider, challengeSyncProvider, groupSyncProvider, socialSyncProvider, coreSyncProvider, baseSyncProvider);
  }

  @Override
  public void a(Object instance) {
    // An instance of any other type throws ClassCastException here. A null instance is rejected
    // just below.
    SyncCoordinator syncCoordinator = (SyncCoordinator)instance;
    if (syncCoordinator == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Every provider is asked again on each injection, so each instance gets whatever the
    // providers return at that moment.
    syncCoordinator.dataSync = this.dataSyncProvider.a();
    syncCoordinator.storageSync = this.storageSyncProvider.a();
    syncCoordinator.userSync = this.userSyncProvider.a();
    syncCoordinator.tooltipSync = this.tooltipSyncProvider.a();
    syncCoordinator.cacheSync = this.cacheSyncProvider.a();
    syncCoordinator.challengeSync = this.challengeSyncProvider.a();
    syncCoordinator.groupSync = this.groupSyncProvider.a();
    syncCoordinator.socialSync = this.socialSyncProvider.a();
    syncCoordinator.coreSync = this.coreSyncProvider.a();
    syncCoordinator.baseSync = this.baseSyncProvider.a();
  }

  private SyncCoordinatorFactory(c.a.a_2<PaymentSync> dataSyncProvider, c.a.a_2<UserSync> storageSyncProvider, c.a.a_2<ClubSync> userSyncProvider, c.a.a_2<ActivitySync> tooltipSyncProvider, c.a.a_2<ActivityDefinitionSync> cacheSyncProvider, c.a.a_2<VideoSyncTrigger> challengeSyncProvider, c.a.a_2<PlanDefinitionSyncTask> groupSyncProvider, c.a.a_2<BodymetricSyncTask> socialSyncProvider, c.a.a_2<BodyMetricDefinitionSync> coreSyncProvider, c.a.a_2<AchievementSync> baseSyncProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored as
    // given.
    assert dataSyncProvider != null;
    this.dataSyncProvider = dataSyncProvider;
    assert storageSyncProvider != null;
    this.storageSyncProvider = storageSyncProvider;
    assert userSyncProvider != null;
    this.userSyncProvider = userSyncProvider;
    assert tooltipSyncProvider != null;
    this.tooltipSyncProvider = tooltipSyncProvider;
    assert cacheSyncProvider != null;
    this.cacheSyncProvider = cacheSyncProvider;
    assert challengeSyncProvider != null;
    this.challengeSyncProvider = challengeSyncProvider;
    assert groupSyncProvider != null;
    this.groupSyncProvider = groupSyncProvider;
    assert socialSyncProvider != null;
    this.socialSyncProvider = socialSyncProvider;
    assert coreSyncProvider != null;
    this.coreSyncProvider = coreSyncProvider;
    assert baseSyncProvider != null;
    this.baseSyncProvider = baseSyncProvider;
  }
}
