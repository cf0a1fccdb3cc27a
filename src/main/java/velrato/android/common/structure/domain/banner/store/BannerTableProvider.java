/*
 * Dagger factory that builds a new BannerTable on each get and runs its members injector on it
 * before returning it.
 */
package velrato.android.common.structure.domain.banner.store;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerTableProvider implements Factory<BannerTable> {
  private final MembersInjector<BannerTable> bannerTableMembersInjector;

  @Override public final BannerTable get() {
    BannerTable instance = new BannerTable();
    // Injection runs before the instance is returned, so callers never see it with fields unset.
    bannerTableMembersInjector.injectMembers(instance);
    return instance;    
  }

  private BannerTableProvider(MembersInjector<BannerTable> bannerTableMembersInjector) {
    assert bannerTableMembersInjector != null;
    this.bannerTableMembersInjector = bannerTableMembersInjector;
  }

  public static Factory<BannerTable> create(
      MembersInjector<BannerTable> bannerTableMembersInjector) {    return new BannerTableProvider(bannerTableMembersInjector);
  }
}
