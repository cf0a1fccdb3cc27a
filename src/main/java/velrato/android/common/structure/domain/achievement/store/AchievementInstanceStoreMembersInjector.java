/*
 * Dagger members injector for AchievementInstanceStore. injectMembers rejects a null target, lets
 * the ListCountTask base injector fill the inherited fields, and then sets contentMapper from its
 * provider. It holds providers rather than values, so every injection calls get() again and the
 * mapper instance depends on how that provider is scoped.
 */
package velrato.android.common.structure.domain.achievement.store;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import javax.inject.Provider;

public final class AchievementInstanceStoreMembersInjector implements MembersInjector {
  private final MembersInjector<ListCountTask<AchievementInstance>> baseInjector;

  private final Provider<AchievementInstanceMapper> mapperProvider;

  @Override public final void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the superclass state is complete before the subclass
    // field is assigned.
    baseInjector.injectMembers((AchievementInstanceStore) instance);
    ((AchievementInstanceStore) instance).contentMapper = mapperProvider.get();
  }

  private AchievementInstanceStoreMembersInjector(
        MembersInjector<ListCountTask<AchievementInstance>> baseInjector,
        Provider<AchievementInstanceMapper> mapperProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * This is the only way to construct the injector, because the constructor is private.
   */
  public static MembersInjector<AchievementInstanceStore> create(
        MembersInjector<ListCountTask<AchievementInstance>> baseInjector,
        Provider<AchievementInstanceMapper> mapperProvider) {
    return new AchievementInstanceStoreMembersInjector(baseInjector, mapperProvider);
  }
}
