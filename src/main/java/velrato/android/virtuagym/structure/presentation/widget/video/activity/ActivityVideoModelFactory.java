package velrato.android.virtuagym.structure.presentation.widget.video.activity;

/**
 * Creates each instance with the constructor, then runs the members injector on it before
 * returning.
 */
public final class ActivityVideoModelFactory implements b.a.a_2<ActivityVideoModel> {
  private final b.a_2<ActivityVideoModel> membersInjector;

  @Override
  public final ActivityVideoModel a() {
    ActivityVideoModel instance = new ActivityVideoModel();
    membersInjector.a(instance);
    return instance;
  }

  private ActivityVideoModelFactory(b.a_2<ActivityVideoModel> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ActivityVideoModel> create(b.a_2<ActivityVideoModel> membersInjector) {
    return new ActivityVideoModelFactory(membersInjector);
  }
}
