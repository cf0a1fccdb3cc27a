/*
 * Injects the fields of a CleanSocialUpdates. injectMembers throws on null, has the CleanupTask
 * injector fill the inherited fields, then assigns socialUpdatesRepository from its provider. The
 * parent injector and the provider are both required at construction, where assertions check them.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.model.socialupdate.SocialUpdateRepository;

public final class CleanSocialUpdatesMembersInjector implements dagger.MembersInjector<CleanSocialUpdates> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<SocialUpdateRepository> socialUpdatesRepositoryProvider;

  @Override
  public void injectMembers(CleanSocialUpdates instance) {
    // Null is rejected up front with a clear message rather than surfacing as a failure deeper in
    // the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, then the one field this subclass declares.
    parentInjector.injectMembers(instance);
    // The provider is consulted on every injection, so each task gets the repository the provider
    // returns at that time.
    instance.socialUpdatesRepository = socialUpdatesRepositoryProvider.get();
  }

  private CleanSocialUpdatesMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<SocialUpdateRepository> socialUpdatesRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert socialUpdatesRepositoryProvider != null;
    this.socialUpdatesRepositoryProvider = socialUpdatesRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanSocialUpdates> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<SocialUpdateRepository> socialUpdatesRepositoryProvider) {
    return new CleanSocialUpdatesMembersInjector(parentInjector, socialUpdatesRepositoryProvider);
  }
}
