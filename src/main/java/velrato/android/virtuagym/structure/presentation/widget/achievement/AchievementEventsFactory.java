/*
 * Builds AchievementEvents instances for dependency injection: each get call constructs a fresh
 * instance and hands it to the members injector before returning it, so every caller receives a
 * new object rather than a shared one.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement;

public final class AchievementEventsFactory implements dagger.internal.Factory<AchievementEvents> {
  private final dagger.MembersInjector<AchievementEvents> achievementEventsMembersInjector;

  @Override
  public AchievementEvents get() {
    AchievementEvents instance = new AchievementEvents();
    achievementEventsMembersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementEventsFactory(
      dagger.MembersInjector<AchievementEvents> achievementEventsMembersInjector) {
    // Rejects a missing injector only when assertions are enabled.
    assert achievementEventsMembersInjector != null;
    this.achievementEventsMembersInjector = achievementEventsMembersInjector;
  }

  public static dagger.internal.Factory<AchievementEvents> create(
      dagger.MembersInjector<AchievementEvents> achievementEventsMembersInjector) {
    return new AchievementEventsFactory(achievementEventsMembersInjector);
  }
}
