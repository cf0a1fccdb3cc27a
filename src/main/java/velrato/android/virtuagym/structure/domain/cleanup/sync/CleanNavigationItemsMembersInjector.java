package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.navigation.NavigationItemStore;

/**
 * Fills the injectable fields of CleanNavigationItems, beginning with those inherited from
 * CleanupTask.
 */
public final class CleanNavigationItemsMembersInjector implements b.a_2<CleanNavigationItems> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<NavigationItemStore> navigationItemsRepositoryProvider;

  @Override
  public void a(CleanNavigationItems instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the store field. Its provider is called again on each
    // injection.
    parentInjector.a(instance);
    instance.navigationItemsRepository = navigationItemsRepositoryProvider.a();
  }

  private CleanNavigationItemsMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<NavigationItemStore> navigationItemsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert navigationItemsRepositoryProvider != null;
    this.navigationItemsRepositoryProvider = navigationItemsRepositoryProvider;
  }

  public static b.a_2<CleanNavigationItems> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<NavigationItemStore> navigationItemsRepositoryProvider) {
    return new CleanNavigationItemsMembersInjector(
        parentInjector, navigationItemsRepositoryProvider);
  }
}
