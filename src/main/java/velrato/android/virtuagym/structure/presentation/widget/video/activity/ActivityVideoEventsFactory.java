/*
 * Factory that builds a new ActivityVideoEvents on every get call and runs the given members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

public final class ActivityVideoEventsFactory implements dagger.internal.Factory<ActivityVideoEvents> {
  private final dagger.MembersInjector<ActivityVideoEvents> membersInjector;

  @Override
  public final ActivityVideoEvents get() {
    ActivityVideoEvents instance = new ActivityVideoEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityVideoEventsFactory(dagger.MembersInjector<ActivityVideoEvents> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ActivityVideoEvents> create(dagger.MembersInjector<ActivityVideoEvents> membersInjector) {
    return new ActivityVideoEventsFactory(membersInjector);
  }
}
