/*
 * Injects a FeatureCleanupTask by passing the inherited CleanupTask fields to the supertype
 * injector and then assigning useCase from a ClubFeatureTable provider. Supertype injection
 * finishes before the subclass field is written.
 */
package velrato.android.common.structure.domain.count.cleanup.club;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.clubfeature.ClubFeatureTable;

public final class FeatureCleanupTask_MembersInjector implements MembersInjector<FeatureCleanupTask> {
  private final MembersInjector<CleanupTask> supertypeMembersInjector;
  private final Provider<ClubFeatureTable> useCaseProvider;

  private FeatureCleanupTask_MembersInjector(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<ClubFeatureTable> useCaseProvider) {  
    // These null checks are asserts and do nothing when assertions are disabled.
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final void injectMembers(FeatureCleanupTask instance) {
    // Null is refused with a NullPointerException, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeMembersInjector.injectMembers(instance);
    // The provider is called on each injection; whether tasks share a ClubFeatureTable is decided
    // by the binding behind the provider.
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<FeatureCleanupTask> create(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<ClubFeatureTable> useCaseProvider) {  
      return new FeatureCleanupTask_MembersInjector(supertypeMembersInjector, useCaseProvider);
  }
}
