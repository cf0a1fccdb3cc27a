package velrato.android.common.structure.domain.db.achievementdefinition;

public final class AchievementTableFactory implements b.a.a_2<AchievementDefinitionTable> {
  private final b.a_2<AchievementDefinitionTable> membersInjector;

  private AchievementTableFactory(b.a_2<AchievementDefinitionTable> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call creates a new AchievementDefinitionTable and passes it through the members injector
   * before returning it.
   */
  @Override
  public AchievementDefinitionTable a() {
    AchievementDefinitionTable instance = new AchievementDefinitionTable();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<AchievementDefinitionTable> create(
      b.a_2<AchievementDefinitionTable> membersInjector) {
    return new AchievementTableFactory(membersInjector);
  }
}
