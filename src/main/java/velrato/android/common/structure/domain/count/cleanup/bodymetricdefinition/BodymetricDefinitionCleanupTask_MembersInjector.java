/*
 * Fills the injectable fields of a BodymetricDefinitionCleanupTask. The CleanupTask injector
 * handles the inherited fields first, and then useCase is set from a BodyMetricDefinitionLoader
 * provider. Instances come only through create, and the factory calls injectMembers on each new
 * task.
 */
package velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;

public final class BodymetricDefinitionCleanupTask_MembersInjector implements MembersInjector<BodymetricDefinitionCleanupTask> {
  private final MembersInjector<CleanupTask> supertypeMembersInjector;
  private final Provider<BodyMetricDefinitionLoader> useCaseProvider;

  private BodymetricDefinitionCleanupTask_MembersInjector(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<BodyMetricDefinitionLoader> useCaseProvider) {  
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final void injectMembers(BodymetricDefinitionCleanupTask instance) {
    // A null instance is rejected with a NullPointerException before either injector or provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so the subclass assignment comes after the inherited ones.
    supertypeMembersInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether tasks share one loader depends on
    // the provider's binding.
    instance.useCase = useCaseProvider.get();
  }

  public static MembersInjector<BodymetricDefinitionCleanupTask> create(MembersInjector<CleanupTask> supertypeMembersInjector, Provider<BodyMetricDefinitionLoader> useCaseProvider) {  
      return new BodymetricDefinitionCleanupTask_MembersInjector(supertypeMembersInjector, useCaseProvider);
  }
}
