package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.challenge.ChallengeStore;

/**
 * Fills the injectable fields of CleanChallenges, beginning with the CleanupTask members.
 */
public final class CleanChallengesMembersInjector implements b.a_2<CleanChallenges> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<ChallengeStore> challengesRepositoryProvider;

  @Override
  public void a(CleanChallenges instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first, then the challenge store. The provider is called again on each
    // injection.
    parentInjector.a(instance);
    instance.challengesRepository = challengesRepositoryProvider.a();
  }

  private CleanChallengesMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<ChallengeStore> challengesRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert challengesRepositoryProvider != null;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  public static b.a_2<CleanChallenges> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<ChallengeStore> challengesRepositoryProvider) {
    return new CleanChallengesMembersInjector(parentInjector, challengesRepositoryProvider);
  }
}
