package velrato.android.virtuagym.structure.domain.cleanup.sync;

/**
 * Builds a CleanClubPlanDefinitions and injects its members before returning it.
 */
public final class CleanClubPlanDefinitionsFactory implements b.a.a_2<CleanClubPlanDefinitions> {
  private final b.a_2<CleanClubPlanDefinitions> parentInjector;

  @Override
  public CleanClubPlanDefinitions a() {
    CleanClubPlanDefinitions cleanClubPlanDefinitions = new CleanClubPlanDefinitions();
    parentInjector.a(cleanClubPlanDefinitions);
    return cleanClubPlanDefinitions;
  }

  /**
   * The injector must be non-null. With assertions off, a null is stored and fails only at build
   * time.
   */
  private CleanClubPlanDefinitionsFactory(
      b.a_2<CleanClubPlanDefinitions> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanClubPlanDefinitions> create(
      b.a_2<CleanClubPlanDefinitions> parentInjector) {
    return new CleanClubPlanDefinitionsFactory(parentInjector);
  }
}
