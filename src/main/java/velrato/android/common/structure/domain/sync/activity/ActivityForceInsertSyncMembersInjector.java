/*
 * Fills the two package-visible fields of an ActivityForceInsertOnSubscribe, the list interactor
 * and the instance store, by calling each provider once per injectMembers call. A null target is
 * refused, and creation goes through create.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import javax.inject.Provider;

public final class ActivityForceInsertSyncMembersInjector
implements MembersInjector<ActivityForceInsertOnSubscribe> {
  private final Provider<ActivityListInteractor> activityApiProvider;
  private final Provider<ActivityInstanceStore> activityStorageProvider;

  @Override
  public void injectMembers(ActivityForceInsertOnSubscribe instance) {
    // Fails before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two values are independent, so their order here does not matter.
    instance.activityApi = activityApiProvider.get();
    instance.activityStorage = activityStorageProvider.get();
  }

  private ActivityForceInsertSyncMembersInjector(
      Provider<ActivityListInteractor> activityApiProvider, Provider<ActivityInstanceStore> activityStorageProvider) {
    // These asserts are checked only with JVM assertions enabled.
    assert activityApiProvider != null;
    this.activityApiProvider = activityApiProvider;
    assert activityStorageProvider != null;
    this.activityStorageProvider = activityStorageProvider;
  }

  /**
   * Static factory for the private constructor.
   */
  public static MembersInjector<ActivityForceInsertOnSubscribe> create(Provider<ActivityListInteractor> activityApiProvider, Provider<ActivityInstanceStore> activityStorageProvider) {
    return new ActivityForceInsertSyncMembersInjector(activityApiProvider, activityStorageProvider);
  }
}
