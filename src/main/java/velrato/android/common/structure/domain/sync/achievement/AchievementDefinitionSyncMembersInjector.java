/*
 * Fills the two package-visible fields of an AchievementDefinitionSync from providers, calling
 * get() once per field on each injectMembers call. Construction goes only through the static
 * create method.
 */
package velrato.android.common.structure.domain.sync.achievement;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.achievementdefinition.repository.AchievementDefinitionData;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionTable;
import javax.inject.Provider;

public final class AchievementDefinitionSyncMembersInjector
implements MembersInjector<AchievementDefinitionSync> {
  private final Provider<AchievementDefinitionData> definitionApiProvider;
  private final Provider<AchievementDefinitionTable> definitionStorageProvider;

  @Override
  public void injectMembers(AchievementDefinitionSync instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew; whether instances are shared depends on how the
    // provider is bound.
    instance.definitionApi = definitionApiProvider.get();
    instance.definitionStorage = definitionStorageProvider.get();
  }

  private AchievementDefinitionSyncMembersInjector(
      Provider<AchievementDefinitionData> definitionApiProvider, Provider<AchievementDefinitionTable> definitionStorageProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider surfaces
    // later, at the first injectMembers call.
    assert definitionApiProvider != null;
    this.definitionApiProvider = definitionApiProvider;
    assert definitionStorageProvider != null;
    this.definitionStorageProvider = definitionStorageProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<AchievementDefinitionSync> create(Provider<AchievementDefinitionData> definitionApiProvider, Provider<AchievementDefinitionTable> definitionStorageProvider) {
    return new AchievementDefinitionSyncMembersInjector(definitionApiProvider, definitionStorageProvider);
  }
}
