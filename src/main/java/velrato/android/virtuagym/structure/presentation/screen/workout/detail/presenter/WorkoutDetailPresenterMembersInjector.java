package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.app.Analytics;
import velrato.android.common.structure.domain.app.Brand;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.palette.PaletteHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Fills the presenter's fields from providers. Each provider is asked once per injected instance,
 * so the presenter keeps whatever it returned at that moment.
 */
public final class WorkoutDetailPresenterMembersInjector implements b.a_2<WorkoutDetailPresenter> {
  private final c.a.a_2<WorkoutDetailPresenterInteractor> interactorProvider;
  private final c.a.a_2<TooltipManager> coverWidgetProvider;
  private final c.a.a_2<ActivityNavigator> navigatorProvider;
  private final c.a.a_2<SyncBus> syncManagerProvider;
  private final c.a.a_2<AnalyticsTracker> eventBusProvider;
  private final c.a.a_2<Brand> planRepositoryProvider;
  private final c.a.a_2<Analytics> analyticsProvider;
  private final c.a.a_2<PaletteHelper> planCoverLoaderProvider;
  private final c.a.a_2<UserProfile2> userSettingsProvider;
  private final c.a.a_2<ResourceProvider> resourceProviderProvider;

  @Override
  public final void a(WorkoutDetailPresenter instance) {
    // Rejects null up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No assignment reads another field, so this order carries no dependency. view and
    // coverWidgetListener are not set here and must be assigned before the handlers use them.
    instance.interactor = interactorProvider.a();
    instance.coverWidget = coverWidgetProvider.a();
    instance.navigator = navigatorProvider.a();
    instance.syncManager = syncManagerProvider.a();
    instance.eventBus = eventBusProvider.a();
    instance.planRepository = planRepositoryProvider.a();
    instance.analytics = analyticsProvider.a();
    instance.planCoverLoader = planCoverLoaderProvider.a();
    instance.userSettings = userSettingsProvider.a();
    instance.resourceProvider = resourceProviderProvider.a();
  }

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider goes unnoticed
   * until injection calls it.
   */
  private WorkoutDetailPresenterMembersInjector(c.a.a_2<WorkoutDetailPresenterInteractor> interactorProvider, c.a.a_2<TooltipManager> coverWidgetProvider, c.a.a_2<ActivityNavigator> navigatorProvider, c.a.a_2<SyncBus> syncManagerProvider, c.a.a_2<AnalyticsTracker> eventBusProvider, c.a.a_2<Brand> planRepositoryProvider, c.a.a_2<Analytics> analyticsProvider, c.a.a_2<PaletteHelper> planCoverLoaderProvider, c.a.a_2<UserProfile2> userSettingsProvider, c.a.a_2<ResourceProvider> resourceProviderProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert coverWidgetProvider != null;
    this.coverWidgetProvider = coverWidgetProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert planCoverLoaderProvider != null;
    this.planCoverLoaderProvider = planCoverLoaderProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Takes the providers in the constructor's order and passes them through unchanged.
   */
  public static b.a_2<WorkoutDetailPresenter> create(c.a.a_2<WorkoutDetailPresenterInteractor> interactorProvider, c.a.a_2<TooltipManager> coverWidgetProvider, c.a.a_2<ActivityNavigator> navigatorProvider, c.a.a_2<SyncBus> syncManagerProvider, c.a.a_2<AnalyticsTracker> eventBusProvider, c.a.a_2<Brand> planRepositoryProvider, c.a.a_2<Analytics> analyticsProvider, c.a.a_2<PaletteHelper> planCoverLoaderProvider, c.a.a_2<UserProfile2> userSettingsProvider, c.a.a_2<ResourceProvider> resourceProviderProvider) {
      return new WorkoutDetailPresenterMembersInjector(interactorProvider, coverWidgetProvider, navigatorProvider, syncManagerProvider, eventBusProvider, planRepositoryProvider, analyticsProvider, planCoverLoaderProvider, userSettingsProvider, resourceProviderProvider);
  }
}
