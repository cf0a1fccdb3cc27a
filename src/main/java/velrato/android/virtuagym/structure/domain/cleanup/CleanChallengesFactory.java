/*
 * Dagger factory for CleanChallenges. get builds a new instance on every call and runs the members
 * injector on it before returning, so callers always get a task with challengesRepository already
 * set. The factory is obtained through create.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

public final class CleanChallengesFactory implements dagger.internal.Factory<CleanChallenges> {
  private final dagger.MembersInjector<CleanChallenges> parentInjector;

  @Override
  public CleanChallenges get() {
    CleanChallenges cleanChallenges = new CleanChallenges();
    parentInjector.injectMembers(cleanChallenges);
    return cleanChallenges;
  }

  private CleanChallengesFactory(dagger.MembersInjector<CleanChallenges> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanChallenges> create(dagger.MembersInjector<CleanChallenges> parentInjector) {
    return new CleanChallengesFactory(parentInjector);
  }
}
