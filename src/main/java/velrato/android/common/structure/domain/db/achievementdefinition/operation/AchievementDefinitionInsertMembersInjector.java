/*
 * Injects an AchievementDefinitionInsert in two steps: first the fields of its ListCountTask
 * superclass through a separate injector, then its own mapper from a Provider. Both collaborators
 * are fixed when create() builds the injector.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

public final class AchievementDefinitionInsertMembersInjector implements dagger.MembersInjector<AchievementDefinitionInsert> {
  private final dagger.MembersInjector<ListCountTask<AchievementDefinition>> superMembersInjector;
  private final javax.inject.Provider<AchievementDefinitionMapper> mapperProvider;

  private AchievementDefinitionInsertMembersInjector(
      dagger.MembersInjector<ListCountTask<AchievementDefinition>> superMembersInjector,
      javax.inject.Provider<AchievementDefinitionMapper> mapperProvider) {
    // These asserts run only with Java assertions enabled; otherwise null arguments pass through
    // unchecked.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(AchievementDefinitionInsert instance) {
    // A null instance fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first, so the base-class fields are ready before the subclass's
    // mapper is assigned; the provider is asked again on each call.
    superMembersInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  /**
   * This is the only way to build the injector, since its constructor is private.
   */
  public static dagger.MembersInjector<AchievementDefinitionInsert> create(
      dagger.MembersInjector<ListCountTask<AchievementDefinition>> superMembersInjector,
      javax.inject.Provider<AchievementDefinitionMapper> mapperProvider) {
    return new AchievementDefinitionInsertMembersInjector(superMembersInjector, mapperProvider);
  }
}
