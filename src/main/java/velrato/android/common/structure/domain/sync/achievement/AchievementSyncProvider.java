/*
 * Produces AchievementSync tasks: each get() creates a new instance and runs the members injector
 * on it before returning.
 */
package velrato.android.common.structure.domain.sync.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementSyncProvider
implements Factory<AchievementSync> {
  private final MembersInjector<AchievementSync> membersInjector;

  @Override
  public AchievementSync get() {
    AchievementSync instance = new AchievementSync();
    // Without this step, sync would fail on subscription when it dereferences the unset step
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementSyncProvider(MembersInjector<AchievementSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementSync> create(MembersInjector<AchievementSync> membersInjector) {
    return new AchievementSyncProvider(membersInjector);
  }
}
