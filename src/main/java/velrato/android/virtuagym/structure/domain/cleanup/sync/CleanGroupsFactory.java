package velrato.android.virtuagym.structure.domain.cleanup.sync;

/**
 * Builds a CleanGroups and injects its members before returning it.
 */
public final class CleanGroupsFactory implements b.a.a_2<CleanGroups> {
  private final b.a_2<CleanGroups> parentInjector;

  @Override
  public CleanGroups a() {
    CleanGroups cleanGroups = new CleanGroups();
    parentInjector.a(cleanGroups);
    return cleanGroups;
  }

  /**
   * The injector must be non-null. Without assertions, a null fails only at build time.
   */
  private CleanGroupsFactory(b.a_2<CleanGroups> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanGroups> create(b.a_2<CleanGroups> parentInjector) {
    return new CleanGroupsFactory(parentInjector);
  }
}
