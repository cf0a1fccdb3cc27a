/*
 * Dagger factory for CleanGroups. get builds a fresh instance on each call and runs the members
 * injector on it before returning, so groupsRepository is set. The factory is obtained through
 * create.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

public final class CleanGroupsFactory implements dagger.internal.Factory<CleanGroups> {
  private final dagger.MembersInjector<CleanGroups> parentInjector;

  @Override
  public CleanGroups get() {
    CleanGroups cleanGroups = new CleanGroups();
    parentInjector.injectMembers(cleanGroups);
    return cleanGroups;
  }

  private CleanGroupsFactory(dagger.MembersInjector<CleanGroups> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanGroups> create(dagger.MembersInjector<CleanGroups> parentInjector) {
    return new CleanGroupsFactory(parentInjector);
  }
}
