/*
 * Dagger members injector that fills six dependency fields of a ProgressTrackerPresenter from the
 * providers handed to create. Each injectMembers call asks every provider for one value, so
 * whether presenters share a dependency depends on the provider; MetricSelectionFactory, for one,
 * yields a new MetricSelection each time. The listener field is not touched and has to be set by
 * the caller.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;

public final class ProgressTrackerPresenterMembersInjector implements dagger.MembersInjector<ProgressTrackerPresenter> {
  private final javax.inject.Provider<BodyMetricsDao> metricInteractorProvider;
  private final javax.inject.Provider<BodyMetricCreator> entryBuilderProvider;
  private final javax.inject.Provider<BodyMetricDefinitionReader> metricRepositoryProvider;
  private final javax.inject.Provider<SelectedMetricStore> selectedMetricStoreProvider;
  private final javax.inject.Provider<MetricSelection> metricSelectionProvider;
  private final javax.inject.Provider<UserProfile2> userManagerProvider;

  @Override
  public void injectMembers(ProgressTrackerPresenter instance) {
    // A null target fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the injector sits in the presenter's package, which lets it
    // reach package-private fields such as entryBuilder and userManager.
    instance.metricInteractor = metricInteractorProvider.get();
    instance.entryBuilder = entryBuilderProvider.get();
    instance.metricRepository = metricRepositoryProvider.get();
    instance.selectedMetricStore = selectedMetricStoreProvider.get();
    instance.metricSelection = metricSelectionProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  private ProgressTrackerPresenterMembersInjector(javax.inject.Provider<BodyMetricsDao> metricInteractorProvider,
      javax.inject.Provider<BodyMetricCreator> entryBuilderProvider,
      javax.inject.Provider<BodyMetricDefinitionReader> metricRepositoryProvider,
      javax.inject.Provider<SelectedMetricStore> selectedMetricStoreProvider,
      javax.inject.Provider<MetricSelection> metricSelectionProvider,
      javax.inject.Provider<UserProfile2> userManagerProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException once injectMembers calls it.
    assert metricInteractorProvider != null;
    this.metricInteractorProvider = metricInteractorProvider;
    assert entryBuilderProvider != null;
    this.entryBuilderProvider = entryBuilderProvider;
    assert metricRepositoryProvider != null;
    this.metricRepositoryProvider = metricRepositoryProvider;
    assert selectedMetricStoreProvider != null;
    this.selectedMetricStoreProvider = selectedMetricStoreProvider;
    assert metricSelectionProvider != null;
    this.metricSelectionProvider = metricSelectionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The constructor is private, so this static method is the only way to build an injector.
   */
  public static dagger.MembersInjector<ProgressTrackerPresenter> create(javax.inject.Provider<BodyMetricsDao> metricInteractorProvider,
    javax.inject.Provider<BodyMetricCreator> entryBuilderProvider,
    javax.inject.Provider<BodyMetricDefinitionReader> metricRepositoryProvider,
    javax.inject.Provider<SelectedMetricStore> selectedMetricStoreProvider,
    javax.inject.Provider<MetricSelection> metricSelectionProvider,
    javax.inject.Provider<UserProfile2> userManagerProvider) {  
      return new ProgressTrackerPresenterMembersInjector(metricInteractorProvider, entryBuilderProvider, metricRepositoryProvider, selectedMetricStoreProvider, metricSelectionProvider, userManagerProvider);
  }
}
