package velrato.android.common.structure.presentation.progresstracker.view;

/**
 * Creates the adapter with its no-arg constructor and passes it to membersInjector before
 * returning it.
 */
public final class BodyMetricSelectorAdapterFactory implements b.a.a_2<BodyMetricSelectorAdapter> {
  private final b.a_2<BodyMetricSelectorAdapter> membersInjector;

  @Override
  public final BodyMetricSelectorAdapter a() {
    BodyMetricSelectorAdapter instance = new BodyMetricSelectorAdapter();
    membersInjector.a(instance);
    return instance;
  }

  private BodyMetricSelectorAdapterFactory(b.a_2<BodyMetricSelectorAdapter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails at the first a()
    // call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to get a factory, since the constructor is private.
   */
  public static b.a.a_2<BodyMetricSelectorAdapter> create(b.a_2<BodyMetricSelectorAdapter> membersInjector) {
    return new BodyMetricSelectorAdapterFactory(membersInjector);
  }
}
