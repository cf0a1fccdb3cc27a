/*
 * A Dagger factory that returns a new BodyMetricSelectorAdapter on every get, after passing it
 * through the members injector. It keeps no instance between calls.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

public final class BodyMetricSelectorAdapterFactory implements dagger.internal.Factory<BodyMetricSelectorAdapter> {
  private final dagger.MembersInjector<BodyMetricSelectorAdapter> membersInjector;

  @Override
  public final BodyMetricSelectorAdapter get() {
    BodyMetricSelectorAdapter instance = new BodyMetricSelectorAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricSelectorAdapterFactory(dagger.MembersInjector<BodyMetricSelectorAdapter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails at the first get()
    // call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The sole entry point, as the constructor is private.
   */
  public static dagger.internal.Factory<BodyMetricSelectorAdapter> create(dagger.MembersInjector<BodyMetricSelectorAdapter> membersInjector) {
    return new BodyMetricSelectorAdapterFactory(membersInjector);
  }
}
