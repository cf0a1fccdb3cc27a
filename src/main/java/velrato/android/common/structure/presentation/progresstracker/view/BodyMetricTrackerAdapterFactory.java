/*
 * A Dagger factory that builds a new BodyMetricTrackerAdapter on each get and has the supplied
 * members injector write its fields before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

public final class BodyMetricTrackerAdapterFactory implements dagger.internal.Factory<BodyMetricTrackerAdapter> {
  private final dagger.MembersInjector<BodyMetricTrackerAdapter> membersInjector;

  @Override
  public final BodyMetricTrackerAdapter get() {
    BodyMetricTrackerAdapter instance = new BodyMetricTrackerAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricTrackerAdapterFactory(dagger.MembersInjector<BodyMetricTrackerAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * A static creator, because the constructor is private.
   */
  public static dagger.internal.Factory<BodyMetricTrackerAdapter> create(dagger.MembersInjector<BodyMetricTrackerAdapter> membersInjector) {
    return new BodyMetricTrackerAdapterFactory(membersInjector);
  }
}
