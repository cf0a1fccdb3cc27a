/*
 * Dagger factory for CleanNavigationItems. Every get call constructs a separate task and passes it
 * through the members injector before returning, so navigationItemsRepository is set when the
 * caller receives it. The factory comes from create.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

public final class CleanNavigationItemsFactory implements dagger.internal.Factory<CleanNavigationItems> {
  private final dagger.MembersInjector<CleanNavigationItems> parentInjector;

  @Override
  public CleanNavigationItems get() {
    CleanNavigationItems cleanNavigationItems = new CleanNavigationItems();
    parentInjector.injectMembers(cleanNavigationItems);
    return cleanNavigationItems;
  }

  private CleanNavigationItemsFactory(dagger.MembersInjector<CleanNavigationItems> parentInjector) {
    // Checked only with assertions enabled; without them a null injector fails later in get.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanNavigationItems> create(
      dagger.MembersInjector<CleanNavigationItems> parentInjector) {
    return new CleanNavigationItemsFactory(parentInjector);
  }
}
