/*
 * Dagger members injector for WebPageActivity: it first hands the instance to the ToolbarActivity
 * injector for inherited fields, then sets the presenter field from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenter;

public final class WebPageActivityMembersInjector implements MembersInjector<WebPageActivity> {
  private final MembersInjector<ToolbarActivity> supertypeInjector;
  private final Provider<WebPagePresenter> presenterProvider;

  @Override
  public final void injectMembers(WebPageActivity instance) {
    // A null activity is rejected before either injector step runs, so neither the supertype
    // injector nor the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injectMembers call, so each injection writes whatever
    // instance it hands back.
    instance.presenter = presenterProvider.get();
  }

  /**
   * The asserts only check when assertions are enabled; otherwise a null argument surfaces later,
   * inside injectMembers.
   */
  private WebPageActivityMembersInjector(MembersInjector<ToolbarActivity> supertypeInjector, Provider<WebPagePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebPageActivity> create(MembersInjector<ToolbarActivity> supertypeInjector, Provider<WebPagePresenter> presenterProvider) {
    return new WebPageActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
