/*
 * A Dagger factory. Each get call constructs a new BodyMetricDialogFactory and has the members
 * injector fill its fields before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

public final class BodyMetricDialogFactoryCreator implements dagger.internal.Factory<BodyMetricDialogFactory> {
  private final dagger.MembersInjector<BodyMetricDialogFactory> membersInjector;

  @Override
  public final BodyMetricDialogFactory get() {
    BodyMetricDialogFactory instance = new BodyMetricDialogFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDialogFactoryCreator(dagger.MembersInjector<BodyMetricDialogFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static dagger.internal.Factory<BodyMetricDialogFactory> create(dagger.MembersInjector<BodyMetricDialogFactory> membersInjector) {
    return new BodyMetricDialogFactoryCreator(membersInjector);
  }
}
