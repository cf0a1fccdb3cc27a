/*
 * Hands out new UserSync instances. get() constructs one with the empty constructor and runs the
 * members injector on it, so both the inherited and the own fields are set before it is returned.
 */
package velrato.android.common.structure.domain.sync.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSyncProvider implements Factory<UserSync> {
  private final MembersInjector<UserSync> membersInjector;

  @Override public UserSync get() {
    UserSync instance = new UserSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserSyncProvider(MembersInjector<UserSync> membersInjector) {
    // This null check is only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserSync> create(MembersInjector<UserSync> membersInjector) {
    return new UserSyncProvider(membersInjector);
  }
}
