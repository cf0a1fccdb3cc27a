/*
 * Fills the injectable field of a BrandAwareRaisedButton. It runs the AppCompatButton superclass
 * injector first, then sets the brand field from a provider that is asked once per injection.
 * Instances are made only through the static create method.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.support.v7.widget.AppCompatButton;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareRaisedButton_MembersInjector implements dagger.MembersInjector<BrandAwareRaisedButton> {
  private final dagger.MembersInjector<AppCompatButton> superInjector;
  private final javax.inject.Provider<ColorProvider> brandProvider;

  @Override
public void injectMembers(BrandAwareRaisedButton instance) {
    // A null instance fails here straight away, before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field, so the brand field is always
    // the last one set.
    superInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  private BrandAwareRaisedButton_MembersInjector(
      dagger.MembersInjector<AppCompatButton> superInjector,
      javax.inject.Provider<ColorProvider> brandProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static dagger.MembersInjector<BrandAwareRaisedButton> create(
      dagger.MembersInjector<AppCompatButton> superInjector, javax.inject.Provider<ColorProvider> brandProvider) {
    return new BrandAwareRaisedButton_MembersInjector(superInjector, brandProvider);
  }
}
