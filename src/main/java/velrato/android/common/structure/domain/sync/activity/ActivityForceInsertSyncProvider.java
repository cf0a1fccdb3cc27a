/*
 * Produces ActivityForceInsertOnSubscribe objects: each get() creates a new instance and injects
 * its interactor and store before returning it.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityForceInsertSyncProvider
implements Factory<ActivityForceInsertOnSubscribe> {
  private final MembersInjector<ActivityForceInsertOnSubscribe> membersInjector;

  @Override
  public ActivityForceInsertOnSubscribe get() {
    ActivityForceInsertOnSubscribe instance = new ActivityForceInsertOnSubscribe();
    // The fields must be set before return; call reads the interactor on subscription.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityForceInsertSyncProvider(MembersInjector<ActivityForceInsertOnSubscribe> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityForceInsertOnSubscribe> create(MembersInjector<ActivityForceInsertOnSubscribe> membersInjector) {
    return new ActivityForceInsertSyncProvider(membersInjector);
  }
}
