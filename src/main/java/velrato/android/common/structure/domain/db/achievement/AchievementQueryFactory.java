package velrato.android.common.structure.domain.db.achievement;

public final class AchievementQueryFactory implements b.a.a_2<AchievementQuery> {
  private final b.a_2<AchievementQuery> membersInjector;

  private AchievementQueryFactory(b.a_2<AchievementQuery> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call creates a new AchievementQuery and passes it through the members injector before
   * returning it.
   */
  @Override
  public AchievementQuery a() {
    AchievementQuery instance = new AchievementQuery();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<AchievementQuery> create(
      b.a_2<AchievementQuery> membersInjector) {
    return new AchievementQueryFactory(membersInjector);
  }
}
