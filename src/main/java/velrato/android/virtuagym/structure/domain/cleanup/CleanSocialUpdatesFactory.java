/*
 * Dagger factory for CleanSocialUpdates. Every get call creates a separate instance and passes it
 * through the members injector before handing it out, so socialUpdatesRepository is set on return.
 * The factory instance itself comes from create.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

public final class CleanSocialUpdatesFactory implements dagger.internal.Factory<CleanSocialUpdates> {
  private final dagger.MembersInjector<CleanSocialUpdates> parentInjector;

  @Override
  public CleanSocialUpdates get() {
    CleanSocialUpdates cleanSocialUpdates = new CleanSocialUpdates();
    parentInjector.injectMembers(cleanSocialUpdates);
    return cleanSocialUpdates;
  }

  private CleanSocialUpdatesFactory(dagger.MembersInjector<CleanSocialUpdates> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanSocialUpdates> create(
      dagger.MembersInjector<CleanSocialUpdates> parentInjector) {
    return new CleanSocialUpdatesFactory(parentInjector);
  }
}
