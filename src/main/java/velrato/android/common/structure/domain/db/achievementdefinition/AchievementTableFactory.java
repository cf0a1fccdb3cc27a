/*
 * Dagger factory that produces a new AchievementDefinitionTable on each get(). It passes the table
 * through the members injector, so the fields inherited from DbEntity are filled before return.
 * create() is the only way to build the factory, because its constructor is private.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

public final class AchievementTableFactory implements dagger.internal.Factory<AchievementDefinitionTable> {
  private final dagger.MembersInjector<AchievementDefinitionTable> membersInjector;

  private AchievementTableFactory(dagger.MembersInjector<AchievementDefinitionTable> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementDefinitionTable get() {
    AchievementDefinitionTable instance = new AchievementDefinitionTable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AchievementDefinitionTable> create(
      dagger.MembersInjector<AchievementDefinitionTable> membersInjector) {
    return new AchievementTableFactory(membersInjector);
  }
}
