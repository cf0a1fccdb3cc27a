/*
 * Hands out a new ClubFeaturesHolder on every get call. The member injector runs on it first, so
 * its features field is set before the caller receives it.
 */
package velrato.android.common.structure.domain.clubfeature;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeaturesHolderFactory implements Factory {
  private final MembersInjector<ClubFeaturesHolder> memberInjector;

  private ClubFeaturesHolderFactory(MembersInjector<ClubFeaturesHolder> memberInjector) {
    assert memberInjector != null;
    this.memberInjector = memberInjector;
  }

  @Override
  public final ClubFeaturesHolder get() {
    ClubFeaturesHolder instance = new ClubFeaturesHolder();
    memberInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<ClubFeaturesHolder> create(
      MembersInjector<ClubFeaturesHolder> memberInjector) {
    return new ClubFeaturesHolderFactory(memberInjector);
  }
}
