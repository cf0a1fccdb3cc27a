package velrato.android.virtuagym.structure.presentation.widget.video.activity;

/**
 * Creates each instance with the constructor, then runs the members injector on it before
 * returning.
 */
public final class ActivityVideoEventsFactory implements b.a.a_2<ActivityVideoEvents> {
  private final b.a_2<ActivityVideoEvents> membersInjector;

  @Override
  public final ActivityVideoEvents a() {
    ActivityVideoEvents instance = new ActivityVideoEvents();
    membersInjector.a(instance);
    return instance;
  }

  private ActivityVideoEventsFactory(b.a_2<ActivityVideoEvents> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ActivityVideoEvents> create(b.a_2<ActivityVideoEvents> membersInjector) {
    return new ActivityVideoEventsFactory(membersInjector);
  }
}
