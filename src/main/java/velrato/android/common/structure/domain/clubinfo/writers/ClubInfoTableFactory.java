/*
 * Each get call builds a new ClubInfoTable and passes it through the member injector before
 * returning it, so callers get an injected instance that is not shared. With the constructor
 * private, create is the way to build the factory.
 */
package velrato.android.common.structure.domain.clubinfo.writers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubInfoTableFactory implements Factory {
  private final MembersInjector<ClubInfoTable> memberInjector;

  private ClubInfoTableFactory(MembersInjector<ClubInfoTable> memberInjector) {
    assert memberInjector != null;
    this.memberInjector = memberInjector;
  }

  @Override
  public final ClubInfoTable get() {
    ClubInfoTable instance = new ClubInfoTable();
    memberInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubInfoTable> create(
      MembersInjector<ClubInfoTable> memberInjector) {
    return new ClubInfoTableFactory(memberInjector);
  }
}
