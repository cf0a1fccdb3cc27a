/*
 * Dagger members injector for WebPageRegisterActivity: it runs the WebPageActivity supertype
 * injector for inherited fields, then sets pageInfo from its own provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.register;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;

public final class WebPageRegisterActivityMembersInjector implements MembersInjector<WebPageRegisterActivity> {
  private final MembersInjector<WebPageActivity> supertypeInjector;
  private final Provider<ColorProvider> pageInfoProvider;

  @Override
  public final void injectMembers(WebPageRegisterActivity instance) {
    // A null activity is rejected before the supertype injector or the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // pageInfo is written after the supertype step, so it is set last on each call.
    instance.pageInfo = pageInfoProvider.get();
  }

  /**
   * The asserts only check with assertions enabled; a null argument otherwise fails at the first
   * injectMembers.
   */
  private WebPageRegisterActivityMembersInjector(MembersInjector<WebPageActivity> supertypeInjector, Provider<ColorProvider> pageInfoProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert pageInfoProvider != null;
    this.pageInfoProvider = pageInfoProvider;
  }

  public static MembersInjector<WebPageRegisterActivity> create(MembersInjector<WebPageActivity> supertypeInjector, Provider<ColorProvider> pageInfoProvider) {
    return new WebPageRegisterActivityMembersInjector(supertypeInjector, pageInfoProvider);
  }
}
