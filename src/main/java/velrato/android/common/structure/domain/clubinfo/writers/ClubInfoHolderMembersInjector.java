/*
 * Injects a ClubInfoHolder in two steps. The DatabaseRepository injector sets the inherited
 * members first. Then clubInfo receives a CoachClientMapper from its provider.
 */
package velrato.android.common.structure.domain.clubinfo.writers;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.coachclient.CoachClientMapper;

public final class ClubInfoHolderMembersInjector
    implements MembersInjector<ClubInfoHolder> {
  private final MembersInjector<DatabaseRepository> parentInjector;
  private final Provider<CoachClientMapper> clubInfoProvider;

  private ClubInfoHolderMembersInjector(MembersInjector<DatabaseRepository> parentInjector,
      Provider<CoachClientMapper> clubInfoProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clubInfoProvider != null;
    this.clubInfoProvider = clubInfoProvider;
  }

  @Override
  public final void injectMembers(ClubInfoHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the parent first means the base members are already set if the provider's get then
    // throws.
    parentInjector.injectMembers(instance);
    instance.clubInfo = clubInfoProvider.get();
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<ClubInfoHolder> create(
      MembersInjector<DatabaseRepository> parentInjector,
      Provider<CoachClientMapper> clubInfoProvider) {
    return new ClubInfoHolderMembersInjector(parentInjector, clubInfoProvider);
  }
}
