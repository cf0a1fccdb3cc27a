/*
 * Completes a PrimaryClubCleanupTask after construction: the inherited fields come from the
 * CleanupTask injector, and then useCase is taken from a ClubRepository provider. Both
 * collaborators are fixed at create time and kept in final fields.
 */
package velrato.android.common.structure.domain.count.cleanup.club;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.club.ClubRepository;

public final class PrimaryClubCleanupTask_MembersInjector implements MembersInjector<PrimaryClubCleanupTask> {
  private final MembersInjector<CleanupTask> supertypeMembersInjector;
  private final Provider<ClubRepository> useCaseProvider;

  private PrimaryClubCleanupTask_MembersInjector(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<ClubRepository> useCaseProvider) {  
    // These asserts guard the constructor arguments only when assertions are enabled.
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final void injectMembers(PrimaryClubCleanupTask instance) {
    // Rejecting null up front keeps the supertype injector from receiving a null task.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs before the useCase assignment, so the base type is always injected first.
    supertypeMembersInjector.injectMembers(instance);
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<PrimaryClubCleanupTask> create(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<ClubRepository> useCaseProvider) {  
      return new PrimaryClubCleanupTask_MembersInjector(supertypeMembersInjector, useCaseProvider);
  }
}
