/*
 * Fills an ActivitySync. It first runs the parent injector for the fields inherited from SyncTask,
 * then sets seven subclass fields from their providers. These are the three sync steps, the
 * download and force-insert subscribers, the sync bus and the instance store. Each injectMembers
 * call asks every provider for a value once. The private constructor asserts that all eight
 * collaborators are non-null, which only takes effect with JVM assertions enabled, and create is
 * the only way in.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class ActivitySyncMembersInjector
implements MembersInjector<ActivitySync> {
  private final MembersInjector<SyncTask> parentInjector;
  private final Provider<DeletedActivitiesSync> firstSyncProvider;
  private final Provider<UnsyncedActivitiesSync> secondSyncProvider;
  private final Provider<ActivityDownloadOnSubscribe> activityDownloadProvider;
  private final Provider<UpdatedActivitiesSync> thirdSyncProvider;
  private final Provider<SyncBus> syncManagerProvider;
  private final Provider<ActivityInstanceStore> activityStorageProvider;
  private final Provider<ActivityForceInsertOnSubscribe> forceInsertProvider;

  @Override
  public void injectMembers(ActivitySync instance) {
    // Refused before the parent injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, so the SyncTask part is set before the subclass fields.
    parentInjector.injectMembers(instance);
    // The three step fields and the download are the OnSubscribe objects that ActivitySync wraps
    // in Observable.create when subscribed.
    instance.firstSync = firstSyncProvider.get();
    instance.secondSync = secondSyncProvider.get();
    instance.activityDownload = activityDownloadProvider.get();
    instance.thirdSync = thirdSyncProvider.get();
    instance.syncManager = syncManagerProvider.get();
    instance.activityStorage = activityStorageProvider.get();
    // Used only when the last activity sync time is zero, but injected every time.
    instance.forceInsert = forceInsertProvider.get();
  }

  private ActivitySyncMembersInjector(
      MembersInjector<SyncTask> parentInjector, Provider<DeletedActivitiesSync> firstSyncProvider, Provider<UnsyncedActivitiesSync> secondSyncProvider, Provider<ActivityDownloadOnSubscribe> activityDownloadProvider, Provider<UpdatedActivitiesSync> thirdSyncProvider, Provider<SyncBus> syncManagerProvider, Provider<ActivityInstanceStore> activityStorageProvider, Provider<ActivityForceInsertOnSubscribe> forceInsertProvider) {
    // When assertions are off, a null provider fails only later, at injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert firstSyncProvider != null;
    this.firstSyncProvider = firstSyncProvider;
    assert secondSyncProvider != null;
    this.secondSyncProvider = secondSyncProvider;
    assert activityDownloadProvider != null;
    this.activityDownloadProvider = activityDownloadProvider;
    assert thirdSyncProvider != null;
    this.thirdSyncProvider = thirdSyncProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert activityStorageProvider != null;
    this.activityStorageProvider = activityStorageProvider;
    assert forceInsertProvider != null;
    this.forceInsertProvider = forceInsertProvider;
  }

  /**
   * Static factory; the parameter order must match the constructor's.
   */
  public static MembersInjector<ActivitySync> create(MembersInjector<SyncTask> parentInjector, Provider<DeletedActivitiesSync> firstSyncProvider, Provider<UnsyncedActivitiesSync> secondSyncProvider, Provider<ActivityDownloadOnSubscribe> activityDownloadProvider, Provider<UpdatedActivitiesSync> thirdSyncProvider, Provider<SyncBus> syncManagerProvider, Provider<ActivityInstanceStore> activityStorageProvider, Provider<ActivityForceInsertOnSubscribe> forceInsertProvider) {
    return new ActivitySyncMembersInjector(parentInjector, firstSyncProvider, secondSyncProvider, activityDownloadProvider, thirdSyncProvider, syncManagerProvider, activityStorageProvider, forceInsertProvider);
  }
}
