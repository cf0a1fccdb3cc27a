/*
 * Fills a BrandAwareTabLayout's dependencies: it first runs the TabLayout members injector on the
 * instance, then assigns a Brand taken from the provider. It is built only through create, and it
 * writes brand directly, which works because that field is package-private.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.design.widget.TabLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.branding.Brand;
import javax.inject.Provider;

public final class BrandAwareTabLayoutInjector implements MembersInjector<BrandAwareTabLayout> {
  private final MembersInjector<TabLayout> layoutProvider;
  private final Provider<Brand> brandProvider;

  @Override
  public final void injectMembers(BrandAwareTabLayout instance) {
    // A null instance is rejected up front, before either injector step touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    layoutProvider.injectMembers(instance);
    // Provider.get runs on every injection, so each layout gets whatever Brand the provider
    // returns at that moment.
    instance.brand = brandProvider.get();
  }

  private BrandAwareTabLayoutInjector(MembersInjector<TabLayout> layoutProvider,
      Provider<Brand> brandProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<BrandAwareTabLayout> create(
      MembersInjector<TabLayout> layoutProvider, Provider<Brand> brandProvider) {
    return new BrandAwareTabLayoutInjector(layoutProvider, brandProvider);
  }
}
