/*
 * Fills the injectable field of a BrandAwareCheckBox. It runs the AppCompatCheckBox superclass
 * injector first, then sets the brand field from a provider that is asked once per injection.
 * Instances come only from the static create method.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import android.support.v7.widget.AppCompatCheckBox;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareCheckBox_MembersInjector implements dagger.MembersInjector<BrandAwareCheckBox> {
  private final dagger.MembersInjector<AppCompatCheckBox> superInjector;
  private final javax.inject.Provider<ColorProvider> brandProvider;

  @Override
public void injectMembers(BrandAwareCheckBox instance) {
    // A null instance fails here straight away, before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own brand field.
    superInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  private BrandAwareCheckBox_MembersInjector(dagger.MembersInjector<AppCompatCheckBox> superInjector,
      javax.inject.Provider<ColorProvider> brandProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static dagger.MembersInjector<BrandAwareCheckBox> create(
      dagger.MembersInjector<AppCompatCheckBox> superInjector, javax.inject.Provider<ColorProvider> brandProvider) {
    return new BrandAwareCheckBox_MembersInjector(superInjector, brandProvider);
  }
}
