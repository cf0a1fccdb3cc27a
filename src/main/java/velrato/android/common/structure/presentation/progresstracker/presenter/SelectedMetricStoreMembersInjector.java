/*
 * Dagger members injector that sets the two definition-source fields of a SelectedMetricStore,
 * metricRepository and metricLookup, from the providers given to create; each injectMembers call
 * asks both providers once.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;

public final class SelectedMetricStoreMembersInjector implements dagger.MembersInjector<SelectedMetricStore> {
  private final javax.inject.Provider<BodyMetricDefinitionReader> metricRepositoryProvider;
  private final javax.inject.Provider<BodyMetricDefinitionLoader> metricLookupProvider;

  @Override
  public void injectMembers(SelectedMetricStore instance) {
    // A null store is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.metricRepository = metricRepositoryProvider.get();
    // metricLookup is package-private, so only code in this package, such as this injector, can
    // set it.
    instance.metricLookup = metricLookupProvider.get();
  }

  private SelectedMetricStoreMembersInjector(javax.inject.Provider<BodyMetricDefinitionReader> metricRepositoryProvider,
      javax.inject.Provider<BodyMetricDefinitionLoader> metricLookupProvider) {  
    // The null checks run only with Java assertions enabled.
    assert metricRepositoryProvider != null;
    this.metricRepositoryProvider = metricRepositoryProvider;
    assert metricLookupProvider != null;
    this.metricLookupProvider = metricLookupProvider;
  }

  public static dagger.MembersInjector<SelectedMetricStore> create(javax.inject.Provider<BodyMetricDefinitionReader> metricRepositoryProvider,
    javax.inject.Provider<BodyMetricDefinitionLoader> metricLookupProvider) {  
      return new SelectedMetricStoreMembersInjector(metricRepositoryProvider, metricLookupProvider);
  }
}
