package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

/**
 * Creates a NeoHealthOnyxBodyMetricDialogFactory with its no-arg constructor and hands it to
 * membersInjector before returning it.
 */
public final class DialogFactoryProvider implements b.a.a_2 {
  private final b.a_2<NeoHealthOnyxBodyMetricDialogFactory> membersInjector;

  @Override public final Object a() {
    NeoHealthOnyxBodyMetricDialogFactory object = new NeoHealthOnyxBodyMetricDialogFactory();
    membersInjector.a(object);
    return object;
  }

  private DialogFactoryProvider(b.a_2<NeoHealthOnyxBodyMetricDialogFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<NeoHealthOnyxBodyMetricDialogFactory> create(b.a_2<NeoHealthOnyxBodyMetricDialogFactory> membersInjector) {
    return new DialogFactoryProvider(membersInjector);
  }
}
