/*
 * Acts as a Dagger MembersInjector for SyncCoordinator. create stores ten javax.inject providers,
 * and injectMembers takes a SyncCoordinator and sets each of its ten package-private sync fields
 * from the matching provider. It sits in the same package as SyncCoordinator, which lets it write
 * those fields directly. Injection must happen before any SyncCoordinator sync method is used,
 * because those methods read the fields.
 */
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
 * It implements the raw MembersInjector type, so injectMembers takes an Object and casts it.
 */
public final class SyncCoordinatorFactory implements dagger.MembersInjector {
  /**
   * Each provider maps one-to-one to the SyncCoordinator field with the same name minus the
   * Provider suffix; for example, dataSyncProvider fills dataSync, which is a PaymentSync.
   */
  private final javax.inject.Provider<PaymentSync> dataSyncProvider;
  
  private final javax.inject.Provider<UserSync> storageSyncProvider;
  
  private final javax.inject.Provider<ClubSync> userSyncProvider;
  
  private final javax.inject.Provider<ActivitySync> tooltipSyncProvider;
  
  private final javax.inject.Provider<ActivityDefinitionSync> cacheSyncProvider;
  
  private final javax.inject.Provider<VideoSyncTrigger> challengeSyncProvider;
  
  private final javax.inject.Provider<PlanDefinitionSyncTask> groupSyncProvider;
  
  private final javax.inject.Provider<BodymetricSyncTask> socialSyncProvider;
  
  private final javax.inject.Provider<BodyMetricDefinitionSync> coreSyncProvider;
  
  private final javax.inject.Provider<AchievementSync> baseSyncProvider;

  /**
   * This is the only way to get an instance, because the constructor is private; it passes the ten
   * providers on unchanged.
   */
  public static dagger.MembersInjector<SyncCoordinator> create(javax.inject.Provider<PaymentSync> dataSyncProvider, javax.inject.Provider<UserSync> storageSyncProvider, javax.inject.Provider<ClubSync> userSyncProvider, javax.inject.Provider<ActivitySync> tooltipSyncProvider, javax.inject.Provider<ActivityDefinitionSync> cacheSyncProvider, javax.inject.Provider<VideoSyncTrigger> challengeSyncProvider, javax.inject.Provider<PlanDefinitionSyncTask> groupSyncProvider, javax.inject.Provider<BodymetricSyncTask> socialSyncProvider, javax.inject.Provider<BodyMetricDefinitionSync> coreSyncProvider, javax.inject.Provider<AchievementSync> baseSyncProvider) {
    return new SyncCoordinatorFactory(dataSyncProvider, storageSyncProvider, userSyncProvider, tooltipSyncProvider, cacheSyncProvider, challengeSyncProvider, groupSyncProvider, socialSyncProvider, coreSyncProvider, baseSyncProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast comes before the null check. A null instance casts without error and is rejected
    // just below, while an object of another type throws ClassCastException here.
    SyncCoordinator syncCoordinator = (SyncCoordinator)instance;
    if (syncCoordinator == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Each provider's get() is called once per injectMembers call; whether that returns a new
    // object or a shared one is up to the provider.
    syncCoordinator.dataSync = this.dataSyncProvider.get();
    syncCoordinator.storageSync = this.storageSyncProvider.get();
    syncCoordinator.userSync = this.userSyncProvider.get();
    syncCoordinator.tooltipSync = this.tooltipSyncProvider.get();
    syncCoordinator.cacheSync = this.cacheSyncProvider.get();
    syncCoordinator.challengeSync = this.challengeSyncProvider.get();
    syncCoordinator.groupSync = this.groupSyncProvider.get();
    syncCoordinator.socialSync = this.socialSyncProvider.get();
    syncCoordinator.coreSync = this.coreSyncProvider.get();
    syncCoordinator.baseSync = this.baseSyncProvider.get();
  }

  private SyncCoordinatorFactory(javax.inject.Provider<PaymentSync> dataSyncProvider, javax.inject.Provider<UserSync> storageSyncProvider, javax.inject.Provider<ClubSync> userSyncProvider, javax.inject.Provider<ActivitySync> tooltipSyncProvider, javax.inject.Provider<ActivityDefinitionSync> cacheSyncProvider, javax.inject.Provider<VideoSyncTrigger> challengeSyncProvider, javax.inject.Provider<PlanDefinitionSyncTask> groupSyncProvider, javax.inject.Provider<BodymetricSyncTask> socialSyncProvider, javax.inject.Provider<BodyMetricDefinitionSync> coreSyncProvider, javax.inject.Provider<AchievementSync> baseSyncProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, at get() in injectMembers.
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
