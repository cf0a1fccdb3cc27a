/*
 * Produces AchievementDefinitionSync objects: each get() builds a new one with the no-argument
 * constructor and fills its fields through the members injector before returning it.
 */
package velrato.android.common.structure.domain.sync.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionSyncProvider
implements Factory<AchievementDefinitionSync> {
  private final MembersInjector<AchievementDefinitionSync> membersInjector;

  @Override
  public AchievementDefinitionSync get() {
    AchievementDefinitionSync instance = new AchievementDefinitionSync();
    // Injection must come before the return, because call dereferences the injected API field as
    // soon as anyone subscribes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementDefinitionSyncProvider(MembersInjector<AchievementDefinitionSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementDefinitionSync> create(MembersInjector<AchievementDefinitionSync> membersInjector) {
    return new AchievementDefinitionSyncProvider(membersInjector);
  }
}
