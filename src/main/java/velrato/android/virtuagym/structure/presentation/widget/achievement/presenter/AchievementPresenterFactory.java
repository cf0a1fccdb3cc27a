package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

public final class AchievementPresenterFactory implements b.a.a_2<AchievementPresenter> {
  private final b.a_2<AchievementPresenter> achievementPresenterMembersInjector;

  @Override
  public AchievementPresenter a() {
    // Every call builds a new presenter and passes it to the members injector before returning it.
    AchievementPresenter instance = new AchievementPresenter();
    achievementPresenterMembersInjector.a(instance);
    return instance;
  }

  private AchievementPresenterFactory(
      b.a_2<AchievementPresenter> achievementPresenterMembersInjector) {
    // The assert runs only with -ea enabled, so a null injector is otherwise accepted.
    assert achievementPresenterMembersInjector != null;
    this.achievementPresenterMembersInjector = achievementPresenterMembersInjector;
  }

  public static b.a.a_2<AchievementPresenter> create(
      b.a_2<AchievementPresenter> achievementPresenterMembersInjector) {
    return new AchievementPresenterFactory(achievementPresenterMembersInjector);
  }
}
