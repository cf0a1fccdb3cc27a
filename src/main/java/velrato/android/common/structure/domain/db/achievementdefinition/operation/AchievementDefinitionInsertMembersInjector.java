package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

public final class AchievementDefinitionInsertMembersInjector implements b.a_2<AchievementDefinitionInsert> {
  private final b.a_2<ListCountTask<AchievementDefinition>> superMembersInjector;
  private final c.a.a_2<AchievementDefinitionMapper> mapperProvider;

  private AchievementDefinitionInsertMembersInjector(
      b.a_2<ListCountTask<AchievementDefinition>> superMembersInjector,
      c.a.a_2<AchievementDefinitionMapper> mapperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Throws for a null instance; otherwise fills ListCountTask fields first, then mapper.
   */
  @Override
  public void a(AchievementDefinitionInsert instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.a(instance);
    instance.mapper = mapperProvider.a();
  }

  public static b.a_2<AchievementDefinitionInsert> create(
      b.a_2<ListCountTask<AchievementDefinition>> superMembersInjector,
      c.a.a_2<AchievementDefinitionMapper> mapperProvider) {
    return new AchievementDefinitionInsertMembersInjector(superMembersInjector, mapperProvider);
  }
}
