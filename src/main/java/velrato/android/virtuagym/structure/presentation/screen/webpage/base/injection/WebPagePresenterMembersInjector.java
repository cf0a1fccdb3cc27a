/*
 * Dagger members injector for WebPagePresenter that holds a Provider of ColorProvider and writes
 * its value into the presenter's model field on each injectMembers call. The view field is not
 * touched here and is assigned by the activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;

public final class WebPagePresenterMembersInjector implements MembersInjector<WebPagePresenter> {
  private final Provider<ColorProvider> modelProvider;

  @Override
  public final void injectMembers(WebPagePresenter instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  private WebPagePresenterMembersInjector(Provider<ColorProvider> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WebPagePresenter> create(Provider<ColorProvider> modelProvider) {
    return new WebPagePresenterMembersInjector(modelProvider);
  }
}
