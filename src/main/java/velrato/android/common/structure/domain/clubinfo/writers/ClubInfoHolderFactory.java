/*
 * Builds a new ClubInfoHolder on every get call and runs the member injector on it before handing
 * it out, so both its DatabaseRepository members and clubInfo are set.
 */
package velrato.android.common.structure.domain.clubinfo.writers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubInfoHolderFactory implements Factory {
  private final MembersInjector<ClubInfoHolder> memberInjector;

  private ClubInfoHolderFactory(MembersInjector<ClubInfoHolder> memberInjector) {
    assert memberInjector != null;
    this.memberInjector = memberInjector;
  }

  @Override
  public final ClubInfoHolder get() {
    ClubInfoHolder instance = new ClubInfoHolder();
    memberInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this is the way to build the factory.
   */
  public static Factory<ClubInfoHolder> create(
      MembersInjector<ClubInfoHolder> memberInjector) {
    return new ClubInfoHolderFactory(memberInjector);
  }
}
