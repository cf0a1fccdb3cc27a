/*
 * Dagger factory for ClubRepository: get() calls the constructor, which creates its own constants
 * and preference writer, then runs the members injector before returning. create is the only
 * public way in.
 */
package velrato.android.common.structure.domain.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubRepositoryFactory implements Factory<ClubRepository> {
  private final MembersInjector<ClubRepository> membersInjector;

  @Override
  public final ClubRepository get() {
    ClubRepository instance = new ClubRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubRepositoryFactory(MembersInjector<ClubRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubRepository> create(MembersInjector<ClubRepository> membersInjector) {
    return new ClubRepositoryFactory(membersInjector);
  }
}
