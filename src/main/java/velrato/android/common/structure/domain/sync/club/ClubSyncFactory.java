/*
 * A Dagger factory for ClubSync. get() builds a new ClubSync and runs the members injector on it,
 * so each call returns a distinct, injected instance.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSyncFactory
implements Factory<ClubSync> {
  private final MembersInjector<ClubSync> membersInjector;

  public ClubSync get() {
    ClubSync instance = new ClubSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so use create(); the assert acts only when assertions are on.
   */
  private ClubSyncFactory(MembersInjector<ClubSync> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubSync> create(MembersInjector<ClubSync> membersInjector) {    return new ClubSyncFactory(membersInjector);
  }
}
