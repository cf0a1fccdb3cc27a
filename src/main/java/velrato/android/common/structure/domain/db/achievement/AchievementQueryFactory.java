/*
 * Dagger factory that makes a new AchievementQuery on every get(). It runs the members injector on
 * that query so its inherited DatabaseRepository fields and its mapper are set before it is
 * returned.
 */
package velrato.android.common.structure.domain.db.achievement;

public final class AchievementQueryFactory implements dagger.internal.Factory<AchievementQuery> {
  private final dagger.MembersInjector<AchievementQuery> membersInjector;

  private AchievementQueryFactory(dagger.MembersInjector<AchievementQuery> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementQuery get() {
    AchievementQuery instance = new AchievementQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AchievementQuery> create(
      dagger.MembersInjector<AchievementQuery> membersInjector) {
    return new AchievementQueryFactory(membersInjector);
  }
}
