/*
 * Injects the fields of a CleanClubPlanDefinitions. injectMembers refuses null, has the
 * CleanupTask injector fill the inherited fields, then sets clubPlanDefinitionsRepository and
 * planDefinitionsRepository from their own providers. create takes all three collaborators, and
 * the constructor asserts that each is non-null.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;

public final class CleanClubPlanDefinitionsMembersInjector
    implements dagger.MembersInjector<CleanClubPlanDefinitions> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<PlanRepository> clubPlanDefinitionsRepositoryProvider;
  private final javax.inject.Provider<PlanDao> planDefinitionsRepositoryProvider;

  @Override
  public void injectMembers(CleanClubPlanDefinitions instance) {
    // The explicit message separates a null target from a null inside one of the injectors or
    // providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection runs first, so the superclass part is complete before any subclass field is
    // set.
    parentInjector.injectMembers(instance);
    // call queries through this repository, so it must be injected before call is used.
    instance.clubPlanDefinitionsRepository = clubPlanDefinitionsRepositoryProvider.get();
    // A separate provider lookup, done after the first one on every injection.
    instance.planDefinitionsRepository = planDefinitionsRepositoryProvider.get();
  }

  private CleanClubPlanDefinitionsMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<PlanRepository> clubPlanDefinitionsRepositoryProvider,
      javax.inject.Provider<PlanDao> planDefinitionsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clubPlanDefinitionsRepositoryProvider != null;
    this.clubPlanDefinitionsRepositoryProvider = clubPlanDefinitionsRepositoryProvider;
    assert planDefinitionsRepositoryProvider != null;
    this.planDefinitionsRepositoryProvider = planDefinitionsRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanClubPlanDefinitions> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<PlanRepository> clubPlanDefinitionsRepositoryProvider,
      javax.inject.Provider<PlanDao> planDefinitionsRepositoryProvider) {
    return new CleanClubPlanDefinitionsMembersInjector(
        parentInjector, clubPlanDefinitionsRepositoryProvider, planDefinitionsRepositoryProvider);
  }
}
