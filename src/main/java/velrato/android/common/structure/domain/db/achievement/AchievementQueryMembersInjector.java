/*
 * Injects an AchievementQuery in two steps: first the fields it inherits from DatabaseRepository,
 * through a separate injector for that superclass, then its own mapper from a Provider. Both
 * collaborators are fixed when create() builds the injector.
 */
package velrato.android.common.structure.domain.db.achievement;

import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;

public final class AchievementQueryMembersInjector implements dagger.MembersInjector<AchievementQuery> {
  private final dagger.MembersInjector<DatabaseRepository> superMembersInjector;
  private final javax.inject.Provider<AchievementCursorMapper> mapperProvider;

  private AchievementQueryMembersInjector(dagger.MembersInjector<DatabaseRepository> superMembersInjector,
      javax.inject.Provider<AchievementCursorMapper> mapperProvider) {
    // These asserts check the arguments only when Java assertions are enabled.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(AchievementQuery instance) {
    // A null instance fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then the subclass field; the mapper provider is asked
    // again on each injection.
    superMembersInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  public static dagger.MembersInjector<AchievementQuery> create(
      dagger.MembersInjector<DatabaseRepository> superMembersInjector,
      javax.inject.Provider<AchievementCursorMapper> mapperProvider) {
    return new AchievementQueryMembersInjector(superMembersInjector, mapperProvider);
  }
}
