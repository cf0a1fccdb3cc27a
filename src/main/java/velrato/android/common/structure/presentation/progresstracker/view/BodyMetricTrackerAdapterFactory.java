package velrato.android.common.structure.presentation.progresstracker.view;

/**
 * Creates the adapter with its no-arg constructor and passes it to membersInjector before
 * returning it.
 */
public final class BodyMetricTrackerAdapterFactory implements b.a.a_2<BodyMetricTrackerAdapter> {
  private final b.a_2<BodyMetricTrackerAdapter> membersInjector;

  @Override
  public final BodyMetricTrackerAdapter a() {
    BodyMetricTrackerAdapter instance = new BodyMetricTrackerAdapter();
    membersInjector.a(instance);
    return instance;
  }

  private BodyMetricTrackerAdapterFactory(b.a_2<BodyMetricTrackerAdapter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to get a factory, since the constructor is private.
   */
  public static b.a.a_2<BodyMetricTrackerAdapter> create(b.a_2<BodyMetricTrackerAdapter> membersInjector) {
    return new BodyMetricTrackerAdapterFactory(membersInjector);
  }
}
