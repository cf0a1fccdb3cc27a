/*
 * Dagger members injector that fills the loader, navigator and tracker fields of a PagePresenter
 * from three providers given to create(). Every injectMembers call takes a fresh value from each
 * provider; it never touches the view or subscriptions fields, which the fragment and the field
 * initializer set.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.PageLoader;
import javax.inject.Provider;

public final class PagePresenterMembersInjector implements MembersInjector<PagePresenter> {
  private final Provider<PageLoader> loaderProvider;
  
  private final Provider<ActivityNavigator> metadataPresenterProvider;
  
  private final Provider<AnalyticsTracker> eventBusProvider;
  
  @Override
  public void injectMembers(PagePresenter instance) {  
    // Null targets are rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The loader set here is the one whose workout field the presenter's scheduling callback later
    // reads for the analytics event.
    instance.loader = loaderProvider.get();
  
    instance.metadataPresenter = metadataPresenterProvider.get();
  
    instance.eventBus = eventBusProvider.get();  
  }
  
  private PagePresenterMembersInjector(
      Provider<PageLoader> loaderProvider,
      Provider<ActivityNavigator> metadataPresenterProvider,
      Provider<AnalyticsTracker> eventBusProvider) {  
    // Checked only when Java assertions are enabled; without them a null provider shows up as
    // NullPointerException on the first injectMembers call.
    assert loaderProvider != null;  
    this.loaderProvider = loaderProvider;  
    assert metadataPresenterProvider != null;  
    this.metadataPresenterProvider = metadataPresenterProvider;  
    assert eventBusProvider != null;  
    this.eventBusProvider = eventBusProvider;
  }
  
  public static MembersInjector<PagePresenter> create(
      Provider<PageLoader> loaderProvider,
      Provider<ActivityNavigator> metadataPresenterProvider,
      Provider<AnalyticsTracker> eventBusProvider) {    
    return new PagePresenterMembersInjector(loaderProvider, metadataPresenterProvider, eventBusProvider);  }
}
