/*
 * Dagger factory for UnsyncedActivitiesSync; get builds a fresh instance per call and runs the
 * members injector on it before returning, since the constructor leaves the activityApi,
 * activityRepository and activityQueries fields unset.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedActivitiesSyncFactory implements Factory<UnsyncedActivitiesSync> {
  private final MembersInjector<UnsyncedActivitiesSync> membersInjector;

  private UnsyncedActivitiesSyncFactory(MembersInjector<UnsyncedActivitiesSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UnsyncedActivitiesSync get() {
    UnsyncedActivitiesSync instance = new UnsyncedActivitiesSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UnsyncedActivitiesSync> create(
      MembersInjector<UnsyncedActivitiesSync> membersInjector) {
    return new UnsyncedActivitiesSyncFactory(membersInjector);
  }
}
