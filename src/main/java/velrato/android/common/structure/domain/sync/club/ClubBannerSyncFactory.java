/*
 * A Dagger factory for ClubBannerSync. get() builds a fresh instance and applies the members
 * injector, so each call yields a new object with its fields injected.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerSyncFactory
implements Factory<ClubBannerSync> {
  private final MembersInjector<ClubBannerSync> membersInjector;

  public ClubBannerSync get() {
    ClubBannerSync instance = new ClubBannerSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so use create(); the assert rejects null only when assertions are enabled.
   */
  private ClubBannerSyncFactory(MembersInjector<ClubBannerSync> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubBannerSync> create(MembersInjector<ClubBannerSync> membersInjector) {    return new ClubBannerSyncFactory(membersInjector);
  }
}
