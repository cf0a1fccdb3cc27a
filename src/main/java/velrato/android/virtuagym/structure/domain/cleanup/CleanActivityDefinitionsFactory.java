package velrato.android.virtuagym.structure.domain.cleanup;

/**
 * Builds a CleanActivityDefinitions and injects its members before returning it, so callers never
 * see an uninjected task.
 */
public final class CleanActivityDefinitionsFactory implements b.a.a_2<CleanActivityDefinitions> {
  private final b.a_2<CleanActivityDefinitions> parentInjector;

  @Override
  public CleanActivityDefinitions a() {
    CleanActivityDefinitions cleanActivityDefinitions = new CleanActivityDefinitions();
    parentInjector.a(cleanActivityDefinitions);
    return cleanActivityDefinitions;
  }

  /**
   * The injector must be non-null. With assertions off, a null is stored and fails only on the
   * first build.
   */
  private CleanActivityDefinitionsFactory(b.a_2<CleanActivityDefinitions> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanActivityDefinitions> create(
      b.a_2<CleanActivityDefinitions> parentInjector) {
    return new CleanActivityDefinitionsFactory(parentInjector);
  }
}
