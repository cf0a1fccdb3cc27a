/*
 * Hands out a new NeoHealthOnyxBodyMetricDialogFactory on every get(). It is built with no
 * arguments and injected through the members injector given to create, so its activity is set
 * before createSliderDialog can be called.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

public final class DialogFactoryProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> membersInjector;

  @Override public final Object get() {
    NeoHealthOnyxBodyMetricDialogFactory object = new NeoHealthOnyxBodyMetricDialogFactory();
    membersInjector.injectMembers(object);
    return object;
  }

  private DialogFactoryProvider(dagger.MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<NeoHealthOnyxBodyMetricDialogFactory> create(dagger.MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> membersInjector) {
    return new DialogFactoryProvider(membersInjector);
  }
}
