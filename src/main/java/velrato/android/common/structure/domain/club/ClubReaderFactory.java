/*
 * Dagger factory for ClubReader: get() constructs a reader and runs its members injector before
 * returning it. create is the only entry since the constructor is private.
 */
package velrato.android.common.structure.domain.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubReaderFactory implements Factory<ClubReader> {
  private final MembersInjector<ClubReader> membersInjector;

  @Override
  public final ClubReader get() {
    ClubReader instance = new ClubReader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubReaderFactory(MembersInjector<ClubReader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubReader> create(MembersInjector<ClubReader> membersInjector) {
    return new ClubReaderFactory(membersInjector);
  }
}
