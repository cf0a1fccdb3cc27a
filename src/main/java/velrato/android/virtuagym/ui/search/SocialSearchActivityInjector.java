/*
 * Fills the injected fields of SocialSearchActivity. The ToolbarActivity injector runs first, then
 * eventBus and fabController each take one get() from their providers. create is the only way to
 * build an instance, and the constructor's asserts reject null arguments only when assertions are
 * enabled.
 */
package velrato.android.virtuagym.ui.search;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

public final class SocialSearchActivityInjector implements dagger.MembersInjector<SocialSearchActivity> {
  private final dagger.MembersInjector<ToolbarActivity> supertypeInjector;
  private final javax.inject.Provider<AnalyticsTracker> eventBusProvider;
  private final javax.inject.Provider<SearchFabPresenter> fabControllerProvider;

  private SocialSearchActivityInjector(dagger.MembersInjector<ToolbarActivity> supertypeInjector, javax.inject.Provider<AnalyticsTracker> eventBusProvider, javax.inject.Provider<SearchFabPresenter> fabControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert fabControllerProvider != null;
    this.fabControllerProvider = fabControllerProvider;
  }

  @Override
  public void injectMembers(SocialSearchActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so ToolbarActivity's own fields are set before this
    // class's fields.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.fabController = fabControllerProvider.get();
  }

  public static dagger.MembersInjector<SocialSearchActivity> create(dagger.MembersInjector<ToolbarActivity> supertypeInjector, javax.inject.Provider<AnalyticsTracker> eventBusProvider, javax.inject.Provider<SearchFabPresenter> fabControllerProvider) {
      return new SocialSearchActivityInjector(supertypeInjector, eventBusProvider, fabControllerProvider);
  }
}
