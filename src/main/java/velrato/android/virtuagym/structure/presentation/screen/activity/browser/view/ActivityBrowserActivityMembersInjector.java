package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.ActivityBrowserPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

/**
 * Fills the injected fields of an ActivityBrowserActivity. Instances come only from create,
 * because the constructor is private.
 */
public final class ActivityBrowserActivityMembersInjector implements b.a_2<ActivityBrowserActivity> {
  private final b.a_2<ToolbarActivity> membersInjector;
  private final c.a.a_2<SearchFabPresenter> searchFabPresenterProvider;
  private final c.a.a_2<ActivityBrowserPresenter> presenterProvider;
  private final c.a.a_2<ActivityNavigator> navigatorProvider;

  private ActivityBrowserActivityMembersInjector(b.a_2<ToolbarActivity> membersInjector, c.a.a_2<SearchFabPresenter> searchFabPresenterProvider, c.a.a_2<ActivityBrowserPresenter> presenterProvider, c.a.a_2<ActivityNavigator> navigatorProvider) {  
    // These asserts run only when assertions are enabled, so a null argument can otherwise get
    // through and fail later at a().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchFabPresenterProvider != null;
    this.searchFabPresenterProvider = searchFabPresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override public void a(ActivityBrowserActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ToolbarActivity-typed membersInjector runs first, so whatever it sets is in place before
    // this screen's own three fields are assigned.
    membersInjector.a(instance);
    instance.searchFabPresenter = searchFabPresenterProvider.a();
    instance.presenter = presenterProvider.a();
    instance.navigator = navigatorProvider.a();
  }

  public static b.a_2<ActivityBrowserActivity> create(b.a_2<ToolbarActivity> membersInjector, c.a.a_2<SearchFabPresenter> searchFabPresenterProvider, c.a.a_2<ActivityBrowserPresenter> presenterProvider, c.a.a_2<ActivityNavigator> navigatorProvider) {  
    return new ActivityBrowserActivityMembersInjector(membersInjector, searchFabPresenterProvider, presenterProvider, navigatorProvider);
  }
}
