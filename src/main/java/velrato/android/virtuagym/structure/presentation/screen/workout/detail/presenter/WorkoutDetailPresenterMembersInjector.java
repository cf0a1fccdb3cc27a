/*
 * Fills a WorkoutDetailPresenter's injectable fields from ten providers, one per field. create
 * builds an injector around the providers, and injectMembers, run after the presenter is
 * constructed, calls each provider once and assigns the result to the matching field. The
 * presenter's view, coverWidgetListener, subscriptions and error action are not touched here, so
 * other code must assign the first two before the presenter is used.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.Analytics;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.palette.PaletteHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class WorkoutDetailPresenterMembersInjector implements dagger.MembersInjector<WorkoutDetailPresenter> {
  /**
   * Each provider is queried on every injectMembers call; whether repeated calls return the same
   * object depends on how the provider is bound.
   */
  private final javax.inject.Provider<WorkoutDetailPresenterInteractor> interactorProvider;
  private final javax.inject.Provider<TooltipManager> coverWidgetProvider;
  private final javax.inject.Provider<ActivityNavigator> navigatorProvider;
  private final javax.inject.Provider<SyncBus> syncManagerProvider;
  private final javax.inject.Provider<AnalyticsTracker> eventBusProvider;
  private final javax.inject.Provider<Brand> planRepositoryProvider;
  private final javax.inject.Provider<Analytics> analyticsProvider;
  private final javax.inject.Provider<PaletteHelper> planCoverLoaderProvider;
  /**
   * Sets a package-private presenter field, which works because this class shares the presenter's
   * package.
   */
  private final javax.inject.Provider<UserProfile2> userSettingsProvider;
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public final void injectMembers(WorkoutDetailPresenter instance) {
    // Rejects null up front with a descriptive message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments do not depend on each other; their order only decides which provider runs
    // first, and a provider that throws leaves the later fields unset.
    instance.interactor = interactorProvider.get();
    instance.coverWidget = coverWidgetProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.syncManager = syncManagerProvider.get();
    // The names follow the presenter's fields, not the types: eventBus takes the AnalyticsTracker
    // and, below, planRepository takes the Brand.
    instance.eventBus = eventBusProvider.get();
    instance.planRepository = planRepositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.planCoverLoader = planCoverLoaderProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.resourceProvider = resourceProviderProvider.get();
  }

  /**
   * The asserts reject null providers only when assertions are enabled; with them off, a null is
   * stored and fails at the first injectMembers call.
   */
  private WorkoutDetailPresenterMembersInjector(javax.inject.Provider<WorkoutDetailPresenterInteractor> interactorProvider, javax.inject.Provider<TooltipManager> coverWidgetProvider, javax.inject.Provider<ActivityNavigator> navigatorProvider, javax.inject.Provider<SyncBus> syncManagerProvider, javax.inject.Provider<AnalyticsTracker> eventBusProvider, javax.inject.Provider<Brand> planRepositoryProvider, javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<PaletteHelper> planCoverLoaderProvider, javax.inject.Provider<UserProfile2> userSettingsProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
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
   * Public entry point, since the constructor is private; it forwards the ten providers to the
   * constructor in the same order, so callers must pass them in this parameter order.
   */
  public static dagger.MembersInjector<WorkoutDetailPresenter> create(javax.inject.Provider<WorkoutDetailPresenterInteractor> interactorProvider, javax.inject.Provider<TooltipManager> coverWidgetProvider, javax.inject.Provider<ActivityNavigator> navigatorProvider, javax.inject.Provider<SyncBus> syncManagerProvider, javax.inject.Provider<AnalyticsTracker> eventBusProvider, javax.inject.Provider<Brand> planRepositoryProvider, javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<PaletteHelper> planCoverLoaderProvider, javax.inject.Provider<UserProfile2> userSettingsProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
      return new WorkoutDetailPresenterMembersInjector(interactorProvider, coverWidgetProvider, navigatorProvider, syncManagerProvider, eventBusProvider, planRepositoryProvider, analyticsProvider, planCoverLoaderProvider, userSettingsProvider, resourceProviderProvider);
  }
}
