package velrato.android.virtuagym.structure.domain.cleanup.sync;

/**
 * Builds a CleanNavigationItems and injects its members before returning it, so none leaves here
 * uninjected.
 */
public final class CleanNavigationItemsFactory implements b.a.a_2<CleanNavigationItems> {
  private final b.a_2<CleanNavigationItems> parentInjector;

  @Override
  public CleanNavigationItems a() {
    CleanNavigationItems cleanNavigationItems = new CleanNavigationItems();
    parentInjector.a(cleanNavigationItems);
    return cleanNavigationItems;
  }

  /**
   * The injector must be non-null. Without assertions, a null fails only when a task is built.
   */
  private CleanNavigationItemsFactory(b.a_2<CleanNavigationItems> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanNavigationItems> create(
      b.a_2<CleanNavigationItems> parentInjector) {
    return new CleanNavigationItemsFactory(parentInjector);
  }
}
