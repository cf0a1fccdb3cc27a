package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a;

/**
 * Each a() call builds a new holder.
 */
public final class ActivityDetailHolderFactory 
  implements b.a.a_2<ActivityDetailHolder> {
  private final b.a_2<ActivityDetailHolder> injector;

  @Override
  public final ActivityDetailHolder a() {
    ActivityDetailHolder instance = new ActivityDetailHolder();
    // Members are injected before the instance is returned, so callers get it with settings
    // already assigned.
    injector.a(instance);
    return instance;
  }

  private ActivityDetailHolderFactory(b.a_2<ActivityDetailHolder> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static b.a.a_2<ActivityDetailHolder> create(
      b.a_2<ActivityDetailHolder> injector) {
    return new ActivityDetailHolderFactory(injector);
  }
}
