/*
 * Builds AchievementPresenter instances for dependency injection: each get call constructs a new
 * presenter and passes it to the members injector before returning it, so callers never share a
 * presenter through this factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

public final class AchievementPresenterFactory implements dagger.internal.Factory<AchievementPresenter> {
  private final dagger.MembersInjector<AchievementPresenter> achievementPresenterMembersInjector;

  @Override
  public AchievementPresenter get() {
    AchievementPresenter instance = new AchievementPresenter();
    achievementPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementPresenterFactory(
      dagger.MembersInjector<AchievementPresenter> achievementPresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert achievementPresenterMembersInjector != null;
    this.achievementPresenterMembersInjector = achievementPresenterMembersInjector;
  }

  public static dagger.internal.Factory<AchievementPresenter> create(
      dagger.MembersInjector<AchievementPresenter> achievementPresenterMembersInjector) {
    return new AchievementPresenterFactory(achievementPresenterMembersInjector);
  }
}
