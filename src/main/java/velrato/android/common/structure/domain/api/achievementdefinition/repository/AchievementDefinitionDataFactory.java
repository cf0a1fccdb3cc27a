/*
 * Creates AchievementDefinitionData instances for Dagger. get builds a fresh object with the
 * no-argument constructor and then runs the members injector on it, so each returned instance
 * already has its fields set.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionDataFactory implements Factory<AchievementDefinitionData>
{
  private final MembersInjector<AchievementDefinitionData> membersInjector;

  @Override
  public final AchievementDefinitionData get()
  {
    AchievementDefinitionData instance = new AchievementDefinitionData();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementDefinitionDataFactory(MembersInjector<AchievementDefinitionData> membersInjector) {
    // This check only runs when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementDefinitionData> create(MembersInjector<AchievementDefinitionData> membersInjector) {
    return new AchievementDefinitionDataFactory(membersInjector);
  }
}
