package velrato.android.virtuagym.structure.presentation.widget.achievement;

/**
 * Returns a new AchievementEvents on every call. Its streams are static, so all instances still
 * see the same events.
 */
public final class AchievementEventsFactory implements b.a.a_2<AchievementEvents> {
  private final b.a_2<AchievementEvents> achievementEventsMembersInjector;

  @Override
  public AchievementEvents a() {
    AchievementEvents instance = new AchievementEvents();
    achievementEventsMembersInjector.a(instance);
    return instance;
  }

  private AchievementEventsFactory(
      b.a_2<AchievementEvents> achievementEventsMembersInjector) {
    // The assert runs only with -ea enabled, so a null injector is otherwise accepted.
    assert achievementEventsMembersInjector != null;
    this.achievementEventsMembersInjector = achievementEventsMembersInjector;
  }

  public static b.a.a_2<AchievementEvents> create(
      b.a_2<AchievementEvents> achievementEventsMembersInjector) {
    return new AchievementEventsFactory(achievementEventsMembersInjector);
  }
}
