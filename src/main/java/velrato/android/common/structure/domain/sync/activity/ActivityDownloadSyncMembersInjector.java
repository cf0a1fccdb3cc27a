/*
 * Fills the three package-visible fields of an ActivityDownloadOnSubscribe: the list interactor,
 * the instance store and the instance queries. injectMembers calls each provider once per
 * injection, and a null target is refused up front. The private constructor asserts that every
 * provider is non-null, which only takes effect with JVM assertions enabled.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import javax.inject.Provider;

public final class ActivityDownloadSyncMembersInjector
implements MembersInjector<ActivityDownloadOnSubscribe> {
  private final Provider<ActivityListInteractor> activityApiProvider;
  private final Provider<ActivityInstanceStore> activityStorageProvider;
  private final Provider<ActivityInstanceQueries> activityRecordStorageProvider;

  @Override
  public void injectMembers(ActivityDownloadOnSubscribe instance) {
    // The check runs before any provider, so a null target leaves the providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider order matches the field order; none of these values depends on another.
    instance.activityApi = activityApiProvider.get();
    instance.activityStorage = activityStorageProvider.get();
    // The queries object supplies the per-activity lookup that the upsert decision relies on.
    instance.activityRecordStorage = activityRecordStorageProvider.get();
  }

  private ActivityDownloadSyncMembersInjector(
      Provider<ActivityListInteractor> activityApiProvider, Provider<ActivityInstanceStore> activityStorageProvider, Provider<ActivityInstanceQueries> activityRecordStorageProvider) {
    // When assertions are disabled, a null provider goes unnoticed until injectMembers calls get
    // on it.
    assert activityApiProvider != null;
    this.activityApiProvider = activityApiProvider;
    assert activityStorageProvider != null;
    this.activityStorageProvider = activityStorageProvider;
    assert activityRecordStorageProvider != null;
    this.activityRecordStorageProvider = activityRecordStorageProvider;
  }

  /**
   * The only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<ActivityDownloadOnSubscribe> create(Provider<ActivityListInteractor> activityApiProvider, Provider<ActivityInstanceStore> activityStorageProvider, Provider<ActivityInstanceQueries> activityRecordStorageProvider) {
    return new ActivityDownloadSyncMembersInjector(activityApiProvider, activityStorageProvider, activityRecordStorageProvider);
  }
}
