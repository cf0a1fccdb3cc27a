package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

public final class ActivityCardioDataPresenterFactory implements b.a.a_2 {
  private final b.a_2<ActivityCardioDataPresenter> membersInjector;

  @Override
  public final Object a() {
    // Each call builds a new presenter and fills its members before returning it. view and
    // activity are still unset at that point.
    ActivityCardioDataPresenter instance = new ActivityCardioDataPresenter();
    membersInjector.a(instance);
    return instance;
  }

  private ActivityCardioDataPresenterFactory(b.a_2<ActivityCardioDataPresenter> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null is stored and a() fails on first
    // use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ActivityCardioDataPresenter> create(b.a_2<ActivityCardioDataPresenter> membersInjector) {
    return new ActivityCardioDataPresenterFactory(membersInjector);
  }
}
