/*
 * Produces AchievementInstanceSync objects: each get() creates a new instance and injects its API
 * and storage fields before handing it out.
 */
package velrato.android.common.structure.domain.sync.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceSyncProvider
implements Factory<AchievementInstanceSync> {
  private final MembersInjector<AchievementInstanceSync> membersInjector;

  @Override
  public AchievementInstanceSync get() {
    AchievementInstanceSync instance = new AchievementInstanceSync();
    // The fields must be filled before return, since call uses the API field on the first
    // subscription.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementInstanceSyncProvider(MembersInjector<AchievementInstanceSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementInstanceSync> create(MembersInjector<AchievementInstanceSync> membersInjector) {
    return new AchievementInstanceSyncProvider(membersInjector);
  }
}
