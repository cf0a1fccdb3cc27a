/*
 * Dagger factory that builds a new SelectedMetricStore on every get and passes it through the
 * members injector before returning it, so the store comes back with metricRepository and
 * metricLookup set.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

public final class SelectedMetricStoreFactory implements dagger.internal.Factory<SelectedMetricStore> {
  private final dagger.MembersInjector<SelectedMetricStore> membersInjector;

  @Override
  public SelectedMetricStore get() {
    SelectedMetricStore instance = new SelectedMetricStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SelectedMetricStoreFactory(dagger.MembersInjector<SelectedMetricStore> membersInjector) {  
    // The check runs only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SelectedMetricStore> create(dagger.MembersInjector<SelectedMetricStore> membersInjector) {  
      return new SelectedMetricStoreFactory(membersInjector);
  }
}
