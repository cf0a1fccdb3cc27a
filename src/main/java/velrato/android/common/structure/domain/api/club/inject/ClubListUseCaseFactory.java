/*
 * Builds ClubListUseCase objects for Dagger: each get call makes a fresh instance and has the
 * members injector fill its fields before returning it, so nothing is cached here.
 */
package velrato.android.common.structure.domain.api.club.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubListUseCaseFactory implements Factory<ClubListUseCase> {
  private final MembersInjector<ClubListUseCase> membersInjector;

  @Override
  public final ClubListUseCase get() {
    ClubListUseCase instance = new ClubListUseCase();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubListUseCaseFactory(MembersInjector<ClubListUseCase> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubListUseCase> create(MembersInjector<ClubListUseCase> membersInjector) {
    return new ClubListUseCaseFactory(membersInjector);
  }
}
