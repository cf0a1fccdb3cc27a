/*
 * A Dagger factory for ClubActivityDefinitionSync. get() constructs a new instance and runs the
 * members injector on it, so each call returns a distinct object with its service and counter
 * fields set.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubActivityDefinitionSyncFactory
implements Factory<ClubActivityDefinitionSync> {
  private final MembersInjector<ClubActivityDefinitionSync> membersInjector;

  public ClubActivityDefinitionSync get() {
    ClubActivityDefinitionSync instance = new ClubActivityDefinitionSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so create() is the entry point; the null check fires only when assertions are on.
   */
  private ClubActivityDefinitionSyncFactory(MembersInjector<ClubActivityDefinitionSync> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubActivityDefinitionSync> create(MembersInjector<ClubActivityDefinitionSync> membersInjector) {    return new ClubActivityDefinitionSyncFactory(membersInjector);
  }
}
