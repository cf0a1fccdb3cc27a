/*
 * Sets the brand field on a BrandAwareFabMenu. Each injectMembers call rejects null, then runs the
 * FloatingActionMenu injector and then assigns a ColorProvider from the provider, in that order.
 * The private constructor leaves create as the only way to build one.
 */
package velrato.android.common.structure.presentation.widget.fab;

import com.github.clans.fab.FloatingActionMenu;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareFabMenuMembersInjector implements MembersInjector<BrandAwareFabMenu> {
  private final MembersInjector<FloatingActionMenu> supertypeInjector;
  private final Provider<ColorProvider> brandProvider;

  @Override
  public final void injectMembers(BrandAwareFabMenu instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call reads the provider afresh rather than caching one ColorProvider in this injector.
    instance.brand = brandProvider.get();
    
  }
  
  private BrandAwareFabMenuMembersInjector(MembersInjector<FloatingActionMenu> supertypeInjector, Provider<ColorProvider> brandProvider) {  
    // These checks run only when assertions are enabled; otherwise the arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }
  
  public static MembersInjector<BrandAwareFabMenu> create(MembersInjector<FloatingActionMenu> supertypeInjector, Provider<ColorProvider> brandProvider) {  
      return new BrandAwareFabMenuMembersInjector(supertypeInjector, brandProvider);
  }

}
