/*
 * Dagger factory for UpdatedActivitiesSync: each get call creates a new instance and passes it
 * through the members injector, so the three dependency fields are set before the object is handed
 * out.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UpdatedActivitiesSyncFactory implements Factory<UpdatedActivitiesSync> {
  private final MembersInjector<UpdatedActivitiesSync> membersInjector;

  private UpdatedActivitiesSyncFactory(MembersInjector<UpdatedActivitiesSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UpdatedActivitiesSync get() {
    UpdatedActivitiesSync instance = new UpdatedActivitiesSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatedActivitiesSync> create(
      MembersInjector<UpdatedActivitiesSync> membersInjector) {
    return new UpdatedActivitiesSyncFactory(membersInjector);
  }
}
