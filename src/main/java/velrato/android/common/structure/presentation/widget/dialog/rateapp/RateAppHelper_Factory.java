/*
 * Builds a RateAppHelper with its no-argument constructor, then runs the members injector on it,
 * so context and prefs are set before the helper is returned.
 */
package velrato.android.common.structure.presentation.widget.dialog.rateapp;

public final class RateAppHelper_Factory implements dagger.internal.Factory<RateAppHelper> {
  private final dagger.MembersInjector<RateAppHelper> membersInjector;

  @Override
public RateAppHelper get() {
    RateAppHelper rateAppHelper = new RateAppHelper();
    // Each get call creates and injects a new helper; helpers are never shared.
    membersInjector.injectMembers(rateAppHelper);
    return rateAppHelper;
  }

  private RateAppHelper_Factory(dagger.MembersInjector<RateAppHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<RateAppHelper> create(dagger.MembersInjector<RateAppHelper> membersInjector) {
    return new RateAppHelper_Factory(membersInjector);
  }
}
