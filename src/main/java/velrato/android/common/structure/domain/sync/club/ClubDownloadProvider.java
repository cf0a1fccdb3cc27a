/*
 * Supplies ClubDownloadOnSubscribe instances: get constructs a new one on each call and runs the
 * members injector on it before returning, so callers receive it with its fields already assigned.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubDownloadProvider implements Factory<ClubDownloadOnSubscribe> {
  private final MembersInjector<ClubDownloadOnSubscribe> clubDownloadMembersInjector;

  private ClubDownloadProvider(MembersInjector<ClubDownloadOnSubscribe> clubDownloadMembersInjector) {
    assert clubDownloadMembersInjector != null;
    this.clubDownloadMembersInjector = clubDownloadMembersInjector;
  }

  @Override
  public ClubDownloadOnSubscribe get() {
    // A fresh instance per call; nothing is cached here.
    ClubDownloadOnSubscribe instance = new ClubDownloadOnSubscribe();
    clubDownloadMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubDownloadOnSubscribe> create(MembersInjector<ClubDownloadOnSubscribe> clubDownloadMembersInjector) {
    return new ClubDownloadProvider(clubDownloadMembersInjector);
  }
}
