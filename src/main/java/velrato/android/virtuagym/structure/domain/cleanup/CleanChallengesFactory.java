package velrato.android.virtuagym.structure.domain.cleanup;

/**
 * Builds a CleanChallenges and injects its members before returning it.
 */
public final class CleanChallengesFactory implements b.a.a_2<CleanChallenges> {
  private final b.a_2<CleanChallenges> parentInjector;

  @Override
  public CleanChallenges a() {
    CleanChallenges cleanChallenges = new CleanChallenges();
    parentInjector.a(cleanChallenges);
    return cleanChallenges;
  }

  /**
   * The injector must be non-null. Without assertions, a null fails only when a task is built.
   */
  private CleanChallengesFactory(b.a_2<CleanChallenges> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanChallenges> create(b.a_2<CleanChallenges> parentInjector) {
    return new CleanChallengesFactory(parentInjector);
  }
}
