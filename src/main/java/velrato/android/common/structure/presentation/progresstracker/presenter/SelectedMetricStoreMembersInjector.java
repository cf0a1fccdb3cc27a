package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;

/**
 * Fills metricRepository and metricLookup; SelectedMetricStore reads both, so a store used before
 * injection throws NullPointerException.
 */
public final class SelectedMetricStoreMembersInjector implements b.a_2<SelectedMetricStore> {
  private final c.a.a_2<BodyMetricDefinitionReader> metricRepositoryProvider;
  private final c.a.a_2<BodyMetricDefinitionLoader> metricLookupProvider;

  @Override
  public void a(SelectedMetricStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.metricRepository = metricRepositoryProvider.a();
    instance.metricLookup = metricLookupProvider.a();
  }

  private SelectedMetricStoreMembersInjector(c.a.a_2<BodyMetricDefinitionReader> metricRepositoryProvider,
      c.a.a_2<BodyMetricDefinitionLoader> metricLookupProvider) {  
    // These checks are asserts and only run with assertions enabled.
    assert metricRepositoryProvider != null;
    this.metricRepositoryProvider = metricRepositoryProvider;
    assert metricLookupProvider != null;
    this.metricLookupProvider = metricLookupProvider;
  }

  public static b.a_2<SelectedMetricStore> create(c.a.a_2<BodyMetricDefinitionReader> metricRepositoryProvider,
    c.a.a_2<BodyMetricDefinitionLoader> metricLookupProvider) {  
      return new SelectedMetricStoreMembersInjector(metricRepositoryProvider, metricLookupProvider);
  }
}
