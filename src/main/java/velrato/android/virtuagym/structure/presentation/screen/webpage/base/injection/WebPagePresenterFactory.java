/*
 * Dagger Factory that builds a WebPagePresenter with its no-argument constructor and then passes
 * the new instance to the members injector, which fills the model field.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebPagePresenterFactory implements Factory<WebPagePresenter> {
  private final MembersInjector<WebPagePresenter> membersInjector;

  @Override
  public final WebPagePresenter get() {
    WebPagePresenter instance = new WebPagePresenter();
    // Construction and injection are separate steps, so model stays null until this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WebPagePresenterFactory(MembersInjector<WebPagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WebPagePresenter> create(MembersInjector<WebPagePresenter> membersInjector) {
    return new WebPagePresenterFactory(membersInjector);
  }
}
