/*
 * Dagger factory for CleanBanners. get makes a new instance each time and runs the members
 * injector on it, so bannersRepository is set before the caller sees the task. Obtain the factory
 * through create.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

public final class CleanBannersFactory implements dagger.internal.Factory<CleanBanners> {
  private final dagger.MembersInjector<CleanBanners> parentInjector;

  @Override
  public CleanBanners get() {
    CleanBanners cleanBanners = new CleanBanners();
    parentInjector.injectMembers(cleanBanners);
    return cleanBanners;
  }

  private CleanBannersFactory(dagger.MembersInjector<CleanBanners> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanBanners> create(dagger.MembersInjector<CleanBanners> parentInjector) {
    return new CleanBannersFactory(parentInjector);
  }
}
