/*
 * Sets the injectable fields of a UserBodymetricCleanupTask: the inherited CleanupTask members go
 * through the supertype injector first, and then useCase is set from a BodyMetricsDao provider.
 * The two collaborators come in through create and stay fixed in final fields.
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;

public final class UserBodymetricCleanupTask_MembersInjector implements MembersInjector<UserBodymetricCleanupTask> {
  private final MembersInjector<CleanupTask> supertypeMembersInjector;
  private final Provider<BodyMetricsDao> useCaseProvider;

  private UserBodymetricCleanupTask_MembersInjector(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<BodyMetricsDao> useCaseProvider) {  
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final void injectMembers(UserBodymetricCleanupTask instance) {
    // Null input stops with a NullPointerException before any injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeMembersInjector.injectMembers(instance);
    // Each injected task gets whatever the provider returns at that moment.
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<UserBodymetricCleanupTask> create(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<BodyMetricsDao> useCaseProvider) {  
      return new UserBodymetricCleanupTask_MembersInjector(supertypeMembersInjector, useCaseProvider);
  }
}
