/*
 * A Dagger members injector for ClubBannerSync. injectMembers() sets the banner API field and the
 * BannerSaveFunction field from their providers. ClubBannerSync.call() reads both, so this has to
 * run before the sync is subscribed.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.banner.injection.BannerMembers;
import velrato.android.common.structure.domain.banner.store.rx.BannerSaveFunction;
import javax.inject.Provider;

public final class ClubBannerSyncMembersInjector implements MembersInjector<ClubBannerSync> {
  private final Provider<BannerMembers> bannerApiProvider;
  private final Provider<BannerSaveFunction> bannerStorageProvider;

  @Override
  public void injectMembers(ClubBannerSync instance) {
    // A null instance fails immediately, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bannerApi = bannerApiProvider.get();
    instance.bannerStorage = bannerStorageProvider.get();
  }

  /**
   * Keeps the providers themselves, so a value is fetched on each injection; the null checks act
   * only when assertions are enabled.
   */
  private ClubBannerSyncMembersInjector(Provider<BannerMembers> bannerApiProvider, Provider<BannerSaveFunction> bannerStorageProvider) {    assert bannerApiProvider != null;
    this.bannerApiProvider = bannerApiProvider;
    assert bannerStorageProvider != null;
    this.bannerStorageProvider = bannerStorageProvider;
  }

  public static MembersInjector<ClubBannerSync> create(Provider<BannerMembers> bannerApiProvider, Provider<BannerSaveFunction> bannerStorageProvider) {    return new ClubBannerSyncMembersInjector(bannerApiProvider, bannerStorageProvider);
  }
}
