/*
 * Fills an ActivityBrowserActivity's search FAB presenter, screen presenter and navigator fields
 * from three providers, after first handing the instance to the ToolbarActivity injector for its
 * inherited members. The constructor is private, so the static create method is the only way to
 * build one. The injector keeps the providers and asks each of them for a value on every
 * injectMembers call. Whether two injections share the same presenter depends on the provider, not
 * on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.ActivityBrowserPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

public final class ActivityBrowserActivityMembersInjector implements dagger.MembersInjector<ActivityBrowserActivity> {
  private final dagger.MembersInjector<ToolbarActivity> membersInjector;
  private final javax.inject.Provider<SearchFabPresenter> searchFabPresenterProvider;
  private final javax.inject.Provider<ActivityBrowserPresenter> presenterProvider;
  private final javax.inject.Provider<ActivityNavigator> navigatorProvider;

  private ActivityBrowserActivityMembersInjector(dagger.MembersInjector<ToolbarActivity> membersInjector, javax.inject.Provider<SearchFabPresenter> searchFabPresenterProvider, javax.inject.Provider<ActivityBrowserPresenter> presenterProvider, javax.inject.Provider<ActivityNavigator> navigatorProvider) {  
    // These asserts run only when assertions are enabled, so a null argument can otherwise get
    // through and fail later at injectMembers().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchFabPresenterProvider != null;
    this.searchFabPresenterProvider = searchFabPresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A null target throws NullPointerException before the parent injector or any provider is
   * touched.
   */
  @Override public void injectMembers(ActivityBrowserActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs first, so when it returns the inherited fields are already set and only the three
    // fields below remain.
    membersInjector.injectMembers(instance);
    instance.searchFabPresenter = searchFabPresenterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static dagger.MembersInjector<ActivityBrowserActivity> create(dagger.MembersInjector<ToolbarActivity> membersInjector, javax.inject.Provider<SearchFabPresenter> searchFabPresenterProvider, javax.inject.Provider<ActivityBrowserPresenter> presenterProvider, javax.inject.Provider<ActivityNavigator> navigatorProvider) {  
    return new ActivityBrowserActivityMembersInjector(membersInjector, searchFabPresenterProvider, presenterProvider, navigatorProvider);
  }
}
