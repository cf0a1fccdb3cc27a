package velrato.android.common.structure.domain.db.achievement;

import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;

public final class AchievementQueryMembersInjector implements b.a_2<AchievementQuery> {
  private final b.a_2<DatabaseRepository> superMembersInjector;
  private final c.a.a_2<AchievementCursorMapper> mapperProvider;

  private AchievementQueryMembersInjector(b.a_2<DatabaseRepository> superMembersInjector,
      c.a.a_2<AchievementCursorMapper> mapperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void a(AchievementQuery instance) {
    // A null instance fails here with an explicit message instead of on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DatabaseRepository fields are injected before mapper; both must be set before
    // loadAchievements is used.
    superMembersInjector.a(instance);
    instance.mapper = mapperProvider.a();
  }

  public static b.a_2<AchievementQuery> create(
      b.a_2<DatabaseRepository> superMembersInjector,
      c.a.a_2<AchievementCursorMapper> mapperProvider) {
    return new AchievementQueryMembersInjector(superMembersInjector, mapperProvider);
  }
}
