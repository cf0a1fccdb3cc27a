/*
 * Fills the fields of a BrandAwareFab. injectMembers first runs the injector for
 * FloatingActionButton on the instance, then stores a ColorProvider taken from the provider, which
 * BrandAwareFab reads right after injection.
 */
package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.support.design.widget.FloatingActionButton;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareFab_MembersInjector implements dagger.MembersInjector<BrandAwareFab> {
  private final dagger.MembersInjector<FloatingActionButton> superInjector;
  private final javax.inject.Provider<ColorProvider> colorProvider;

  @Override
  public void injectMembers(BrandAwareFab instance) {
    // A null instance fails here with a clear message instead of inside superInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, then this class's own color provider.
    superInjector.injectMembers(instance);
    instance.colorProvider = colorProvider.get();
  }

  private BrandAwareFab_MembersInjector(dagger.MembersInjector<FloatingActionButton> superInjector,
      javax.inject.Provider<ColorProvider> colorProvider) {
    // These asserts take effect only when assertions are enabled at run time.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
  }

  public static dagger.MembersInjector<BrandAwareFab> create(
      dagger.MembersInjector<FloatingActionButton> superInjector, javax.inject.Provider<ColorProvider> colorProvider) {
    return new BrandAwareFab_MembersInjector(superInjector, colorProvider);
  }
}
