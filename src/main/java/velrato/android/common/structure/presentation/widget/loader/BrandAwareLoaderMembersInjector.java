/*
 * Assigns a ColorProvider to the brand field of a BrandAwareLoader. injectMembers throws
 * NullPointerException on a null instance, then lets the ProgressBar injector do its members
 * before setting brand from the provider. The static create factory wraps the private constructor.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.widget.ProgressBar;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareLoaderMembersInjector implements MembersInjector<BrandAwareLoader> {
  private final MembersInjector<ProgressBar> supertypeInjector;
  private final Provider<ColorProvider> brandProvider;

  @Override
  public final void injectMembers(BrandAwareLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so the subclass field is the last thing assigned.
    supertypeInjector.injectMembers(instance);
    // A new get call happens for each injected loader.
    instance.brand = brandProvider.get();
    
  }
  
  private BrandAwareLoaderMembersInjector(MembersInjector<ProgressBar> supertypeInjector, Provider<ColorProvider> brandProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }
  
  public static MembersInjector<BrandAwareLoader> create(MembersInjector<ProgressBar> supertypeInjector, Provider<ColorProvider> brandProvider) {  
      return new BrandAwareLoaderMembersInjector(supertypeInjector, brandProvider);
  }

}
