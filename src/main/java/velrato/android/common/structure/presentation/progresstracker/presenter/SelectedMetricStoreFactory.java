package velrato.android.common.structure.presentation.progresstracker.presenter;

public final class SelectedMetricStoreFactory implements b.a.a_2<SelectedMetricStore> {
  private final b.a_2<SelectedMetricStore> membersInjector;

  /**
   * Builds a new store on every call and injects it before returning, so callers never get an
   * uninjected store.
   */
  @Override
  public SelectedMetricStore a() {
    SelectedMetricStore instance = new SelectedMetricStore();
    membersInjector.a(instance);
    return instance;
  }

  private SelectedMetricStoreFactory(b.a_2<SelectedMetricStore> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<SelectedMetricStore> create(b.a_2<SelectedMetricStore> membersInjector) {  
      return new SelectedMetricStoreFactory(membersInjector);
  }
}
