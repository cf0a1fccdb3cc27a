/*
 * Dagger factory for DeletedActivitiesSync: each get call constructs a new instance with the empty
 * constructor and then has the members injector fill its fields, so the returned object already
 * has its dependencies set.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedActivitiesSyncFactory implements Factory<DeletedActivitiesSync> {
  private final MembersInjector<DeletedActivitiesSync> membersInjector;

  private DeletedActivitiesSyncFactory(MembersInjector<DeletedActivitiesSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DeletedActivitiesSync get() {
    DeletedActivitiesSync instance = new DeletedActivitiesSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeletedActivitiesSync> create(
      MembersInjector<DeletedActivitiesSync> membersInjector) {
    return new DeletedActivitiesSyncFactory(membersInjector);
  }
}
