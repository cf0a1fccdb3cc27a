/*
 * Fills seven ActivityBrowserPresenter fields from seven providers, calling get once per provider
 * on each injection. Each provider is matched to a field by type, not by its name.
 * activityRepositoryProvider fills activityLoader, filterWidgetAdapterProvider fills
 * tooltipManager, trackerProvider fills navigator, and analyticsProvider fills the Brand field
 * named analytics. view, tooltipProvider, selectedActivities and subscriptions are not touched
 * here; the last two come from the presenter's own initialisers. To change a field's source,
 * follow the type through the constructor, create and injectMembers together.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemLoader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityBrowserPresenterMembersInjector implements MembersInjector<ActivityBrowserPresenter> {
  private final Provider<ActivityItemLoader> activityRepositoryProvider;

  private final Provider<BrowserEvents> browserPresenterProvider;

  private final Provider<AnalyticsTracker> eventBusProvider;

  private final Provider<ResourceProvider> stringResourcesProvider;

  private final Provider<TooltipManager> filterWidgetAdapterProvider;

  private final Provider<Brand> analyticsProvider;

  private final Provider<ActivityNavigator> trackerProvider;

  /**
   * The parameter order must match create's argument order. All seven types differ, so swapping
   * two of them would not compile.
   */
  private ActivityBrowserPresenterMembersInjector(
      Provider<ActivityItemLoader> activityRepositoryProvider,
      Provider<BrowserEvents> browserPresenterProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<ResourceProvider> stringResourcesProvider,
      Provider<TooltipManager> filterWidgetAdapterProvider,
      Provider<Brand> analyticsProvider,
      Provider<ActivityNavigator> trackerProvider) {
    // Each check is an assert, so null providers are caught here only when assertions are enabled;
    // otherwise they fail later, in injectMembers.
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert browserPresenterProvider != null;
    this.browserPresenterProvider = browserPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert stringResourcesProvider != null;
    this.stringResourcesProvider = stringResourcesProvider;
    assert filterWidgetAdapterProvider != null;
    this.filterWidgetAdapterProvider = filterWidgetAdapterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ActivityBrowserPresenter instance) {
    // The null check comes before any provider is asked for a value, so a null instance leaves
    // every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs on every injection, so whether two presenters share a loader or
    // tracker depends on what the providers return.
    instance.activityLoader = activityRepositoryProvider.get();
    instance.browserPresenter = browserPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stringResources = stringResourcesProvider.get();
    // The provider named for a filter widget adapter supplies the TooltipManager; go by the
    // declared type.
    instance.tooltipManager = filterWidgetAdapterProvider.get();
    instance.analytics = analyticsProvider.get();
    // The provider named trackerProvider supplies the ActivityNavigator, while the analytics
    // tracker comes from eventBusProvider.
    instance.navigator = trackerProvider.get();
  }

  /**
   * create passes its arguments to the private constructor in the same order.
   */
  public static MembersInjector<ActivityBrowserPresenter> create(
      Provider<ActivityItemLoader> activityRepositoryProvider,
      Provider<BrowserEvents> browserPresenterProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<ResourceProvider> stringResourcesProvider,
      Provider<TooltipManager> filterWidgetAdapterProvider,
      Provider<Brand> analyticsProvider,
      Provider<ActivityNavigator> trackerProvider) {    return new ActivityBrowserPresenterMembersInjector(activityRepositoryProvider, browserPresenterProvider, eventBusProvider, stringResourcesProvider, filterWidgetAdapterProvider, analyticsProvider, trackerProvider);  }
}
