/*
 * Injects the fields of a CleanChallenges. injectMembers refuses a null target, delegates the
 * inherited CleanupTask fields to the parent injector, then sets challengesRepository from its
 * provider. Both dependencies are checked by assertions when create builds the injector.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.challenge.ChallengeStore;

public final class CleanChallengesMembersInjector implements dagger.MembersInjector<CleanChallenges> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<ChallengeStore> challengesRepositoryProvider;

  @Override
  public void injectMembers(CleanChallenges instance) {
    // A null target fails here with an explicit message, before any injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first so the CleanupTask part is filled before the subclass field.
    parentInjector.injectMembers(instance);
    // One provider lookup per injection; two injected tasks share a store only if the provider
    // returns the same object.
    instance.challengesRepository = challengesRepositoryProvider.get();
  }

  private CleanChallengesMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<ChallengeStore> challengesRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert challengesRepositoryProvider != null;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanChallenges> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<ChallengeStore> challengesRepositoryProvider) {
    return new CleanChallengesMembersInjector(parentInjector, challengesRepositoryProvider);
  }
}
