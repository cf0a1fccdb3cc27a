/*
 * Provides the injection step for BrandAwareSwipeRefreshLayout. injectMembers checks for null,
 * delegates the members declared on SwipeRefreshLayout to the supertype injector and then writes a
 * ColorProvider from the provider into brand. create is the public entry point for building one.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.support.v4.widget.SwipeRefreshLayout;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareSwipeRefreshLayoutMembersInjector implements MembersInjector<BrandAwareSwipeRefreshLayout> {
  private final MembersInjector<SwipeRefreshLayout> supertypeInjector;
  private final Provider<ColorProvider> brandProvider;

  @Override
  public final void injectMembers(BrandAwareSwipeRefreshLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only in that superclass members are set before brand.
    supertypeInjector.injectMembers(instance);
    // brand is a package-private field, so this injector assigns it directly.
    instance.brand = brandProvider.get();
    
  }
  
  private BrandAwareSwipeRefreshLayoutMembersInjector(MembersInjector<SwipeRefreshLayout> supertypeInjector, Provider<ColorProvider> brandProvider) {  
    // Assertion checks, skipped entirely unless assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }
  
  public static MembersInjector<BrandAwareSwipeRefreshLayout> create(MembersInjector<SwipeRefreshLayout> supertypeInjector, Provider<ColorProvider> brandProvider) {  
      return new BrandAwareSwipeRefreshLayoutMembersInjector(supertypeInjector, brandProvider);
  }

}
