package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b;

/**
 * Each a() call builds a new presenter. Holder and repository are injected before the presenter is
 * returned.
 */
public final class ActivityDetailPresenterFactory 
  implements b.a.a_2<ActivityDetailPresenter> {
  private final b.a_2<ActivityDetailPresenter> injector;

  @Override
  public final ActivityDetailPresenter a() {
    ActivityDetailPresenter instance = new ActivityDetailPresenter();
    injector.a(instance);
    return instance;
  }

  private ActivityDetailPresenterFactory(b.a_2<ActivityDetailPresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static b.a.a_2<ActivityDetailPresenter> create(
      b.a_2<ActivityDetailPresenter> injector) {
    return new ActivityDetailPresenterFactory(injector);
  }
}
