package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.model.socialupdate.SocialUpdateRepository;

/**
 * Fills the injectable fields of CleanSocialUpdates, beginning with those inherited from
 * CleanupTask.
 */
public final class CleanSocialUpdatesMembersInjector implements b.a_2<CleanSocialUpdates> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<SocialUpdateRepository> socialUpdatesRepositoryProvider;

  @Override
  public void a(CleanSocialUpdates instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the repository field. Its provider is called anew on
    // every injection.
    parentInjector.a(instance);
    instance.socialUpdatesRepository = socialUpdatesRepositoryProvider.a();
  }

  private CleanSocialUpdatesMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<SocialUpdateRepository> socialUpdatesRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert socialUpdatesRepositoryProvider != null;
    this.socialUpdatesRepositoryProvider = socialUpdatesRepositoryProvider;
  }

  public static b.a_2<CleanSocialUpdates> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<SocialUpdateRepository> socialUpdatesRepositoryProvider) {
    return new CleanSocialUpdatesMembersInjector(parentInjector, socialUpdatesRepositoryProvider);
  }
}
