package velrato.android.virtuagym.ui.search;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

/**
 * Runs the ToolbarActivity injection first, then sets eventBus and fabController from their
 * providers.
 */
public final class SocialSearchActivityInjector implements b.a_2<SocialSearchActivity> {
  private final b.a_2<ToolbarActivity> supertypeInjector;
  private final c.a.a_2<AnalyticsTracker> eventBusProvider;
  private final c.a.a_2<SearchFabPresenter> fabControllerProvider;

  /**
   * The providers are checked only by assert, which does nothing unless assertions are enabled.
   */
  private SocialSearchActivityInjector(b.a_2<ToolbarActivity> supertypeInjector, c.a.a_2<AnalyticsTracker> eventBusProvider, c.a.a_2<SearchFabPresenter> fabControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert fabControllerProvider != null;
    this.fabControllerProvider = fabControllerProvider;
  }

  @Override
  public void a(SocialSearchActivity instance) {
    // A null instance is rejected explicitly instead of failing partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.eventBus = eventBusProvider.a();
    instance.fabController = fabControllerProvider.a();
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static b.a_2<SocialSearchActivity> create(b.a_2<ToolbarActivity> supertypeInjector, c.a.a_2<AnalyticsTracker> eventBusProvider, c.a.a_2<SearchFabPresenter> fabControllerProvider) {
      return new SocialSearchActivityInjector(supertypeInjector, eventBusProvider, fabControllerProvider);
  }
}
