/*
 * Dagger factory that builds a new BannerSaveFunction on each get and runs its members injector
 * before returning it.
 */
package velrato.android.common.structure.domain.banner.store.rx;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerSaveFunctionProvider implements Factory<BannerSaveFunction> {
  private final MembersInjector<BannerSaveFunction> bannerSaveFunctionMembersInjector;

  @Override public final BannerSaveFunction get() {
    BannerSaveFunction instance = new BannerSaveFunction();
    // The no-argument constructor leaves table null, so this injection step is what sets it before
    // callers use the function.
    bannerSaveFunctionMembersInjector.injectMembers(instance);
    return instance;    
  }

  private BannerSaveFunctionProvider(
      MembersInjector<BannerSaveFunction> bannerSaveFunctionMembersInjector) {
    // Enforced only with assertions enabled; otherwise a null injector fails at get.
    assert bannerSaveFunctionMembersInjector != null;
    this.bannerSaveFunctionMembersInjector = bannerSaveFunctionMembersInjector;
  }

  public static Factory<BannerSaveFunction> create(
      MembersInjector<BannerSaveFunction> bannerSaveFunctionMembersInjector) {    return new BannerSaveFunctionProvider(bannerSaveFunctionMembersInjector);
  }
}
