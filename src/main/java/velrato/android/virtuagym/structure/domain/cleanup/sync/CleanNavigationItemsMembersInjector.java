/*
 * Injects the fields of a CleanNavigationItems. injectMembers throws on null, has the CleanupTask
 * injector fill the inherited fields, then sets navigationItemsRepository from its provider.
 * create supplies both collaborators, and the constructor asserts that each is non-null.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.navigation.NavigationItemStore;

public final class CleanNavigationItemsMembersInjector implements dagger.MembersInjector<CleanNavigationItems> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<NavigationItemStore> navigationItemsRepositoryProvider;

  @Override
  public void injectMembers(CleanNavigationItems instance) {
    // Null fails here with an explicit message rather than inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, then the subclass field.
    parentInjector.injectMembers(instance);
    // Each injection asks the provider once, so each task holds the store returned for that call.
    instance.navigationItemsRepository = navigationItemsRepositoryProvider.get();
  }

  private CleanNavigationItemsMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<NavigationItemStore> navigationItemsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert navigationItemsRepositoryProvider != null;
    this.navigationItemsRepositoryProvider = navigationItemsRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanNavigationItems> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<NavigationItemStore> navigationItemsRepositoryProvider) {
    return new CleanNavigationItemsMembersInjector(
        parentInjector, navigationItemsRepositoryProvider);
  }
}
