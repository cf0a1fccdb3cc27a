package velrato.android.common.structure.presentation.progresstracker.view;

/**
 * Creates the dialog factory with its no-arg constructor and passes it to membersInjector before
 * returning it.
 */
public final class BodyMetricDialogFactoryCreator implements b.a.a_2<BodyMetricDialogFactory> {
  private final b.a_2<BodyMetricDialogFactory> membersInjector;

  @Override
  public final BodyMetricDialogFactory a() {
    BodyMetricDialogFactory instance = new BodyMetricDialogFactory();
    membersInjector.a(instance);
    return instance;
  }

  private BodyMetricDialogFactoryCreator(b.a_2<BodyMetricDialogFactory> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to get a creator, since the constructor is private.
   */
  public static b.a.a_2<BodyMetricDialogFactory> create(b.a_2<BodyMetricDialogFactory> membersInjector) {
    return new BodyMetricDialogFactoryCreator(membersInjector);
  }
}
