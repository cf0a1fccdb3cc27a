package velrato.android.virtuagym.structure.domain.cleanup.sync;

/**
 * Builds a CleanClubActivityDefinitions and injects its members before returning it.
 */
public final class CleanClubActivityDefinitionsFactory implements b.a.a_2<CleanClubActivityDefinitions> {
  private final b.a_2<CleanClubActivityDefinitions> parentInjector;

  @Override
  public CleanClubActivityDefinitions a() {
    CleanClubActivityDefinitions cleanClubActivityDefinitions = new CleanClubActivityDefinitions();
    parentInjector.a(cleanClubActivityDefinitions);
    return cleanClubActivityDefinitions;
  }

  /**
   * The injector must be non-null. With assertions off, a null is stored and fails only when a
   * task is built.
   */
  private CleanClubActivityDefinitionsFactory(
      b.a_2<CleanClubActivityDefinitions> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanClubActivityDefinitions> create(
      b.a_2<CleanClubActivityDefinitions> parentInjector) {
    return new CleanClubActivityDefinitionsFactory(parentInjector);
  }
}
