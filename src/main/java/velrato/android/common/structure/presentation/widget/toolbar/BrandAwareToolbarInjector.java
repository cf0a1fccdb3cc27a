/*
 * Fills a BrandAwareToolbar's dependencies: it runs the Toolbar members injector first, then
 * assigns a Brand from the provider to the package-private field. Instances come only from create.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.support.v7.widget.Toolbar;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.branding.Brand;
import javax.inject.Provider;

public final class BrandAwareToolbarInjector implements MembersInjector<BrandAwareToolbar> {
  private final MembersInjector<Toolbar> toolbarProvider;
  private final Provider<Brand> brandProvider;

  @Override
  public final void injectMembers(BrandAwareToolbar instance) {
    // Null input fails fast, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    toolbarProvider.injectMembers(instance);
    // A fresh provider call is made for each toolbar injected.
    instance.brand = brandProvider.get();
  }

  private BrandAwareToolbarInjector(MembersInjector<Toolbar> toolbarProvider,
      Provider<Brand> brandProvider) {
    // Checked only when Java assertions are enabled.
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<BrandAwareToolbar> create(
      MembersInjector<Toolbar> toolbarProvider, Provider<Brand> brandProvider) {
    return new BrandAwareToolbarInjector(toolbarProvider, brandProvider);
  }
}
