package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.access.bodymetric.BodyMetricDao;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;

/**
 * Assigns each injected presenter field from its own provider; listener is left untouched.
 */
public final class ProgressTrackerPresenterMembersInjector implements b.a_2<ProgressTrackerPresenter> {
  private final c.a.a_2<BodyMetricDao> metricInteractorProvider;
  private final c.a.a_2<BodyMetricCreator> entryBuilderProvider;
  private final c.a.a_2<BodyMetricDefinitionReader> metricRepositoryProvider;
  private final c.a.a_2<SelectedMetricStore> selectedMetricStoreProvider;
  private final c.a.a_2<MetricSelection> metricSelectionProvider;
  private final c.a.a_2<UserProfile2> userManagerProvider;

  @Override
  public void a(ProgressTrackerPresenter instance) {
    // Fails at once on a null target instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so injecting the same presenter again replaces every
    // field with the providers' current values.
    instance.metricInteractor = metricInteractorProvider.a();
    instance.entryBuilder = entryBuilderProvider.a();
    instance.metricRepository = metricRepositoryProvider.a();
    instance.selectedMetricStore = selectedMetricStoreProvider.a();
    instance.metricSelection = metricSelectionProvider.a();
    instance.userManager = userManagerProvider.a();
  }

  private ProgressTrackerPresenterMembersInjector(c.a.a_2<BodyMetricDao> metricInteractorProvider,
      c.a.a_2<BodyMetricCreator> entryBuilderProvider,
      c.a.a_2<BodyMetricDefinitionReader> metricRepositoryProvider,
      c.a.a_2<SelectedMetricStore> selectedMetricStoreProvider,
      c.a.a_2<MetricSelection> metricSelectionProvider,
      c.a.a_2<UserProfile2> userManagerProvider) {  
    // These checks are asserts, so they only run with assertions enabled; otherwise a null
    // provider fails later, during injection.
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
   * The only way to build this injector, since the constructor is private; all six providers are
   * required.
   */
  public static b.a_2<ProgressTrackerPresenter> create(c.a.a_2<BodyMetricDao> metricInteractorProvider,
    c.a.a_2<BodyMetricCreator> entryBuilderProvider,
    c.a.a_2<BodyMetricDefinitionReader> metricRepositoryProvider,
    c.a.a_2<SelectedMetricStore> selectedMetricStoreProvider,
    c.a.a_2<MetricSelection> metricSelectionProvider,
    c.a.a_2<UserProfile2> userManagerProvider) {  
      return new ProgressTrackerPresenterMembersInjector(metricInteractorProvider, entryBuilderProvider, metricRepositoryProvider, selectedMetricStoreProvider, metricSelectionProvider, userManagerProvider);
  }
}
