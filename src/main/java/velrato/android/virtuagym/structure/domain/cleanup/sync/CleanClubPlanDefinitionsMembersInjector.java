package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;

/**
 * Fills the injectable fields of CleanClubPlanDefinitions: the inherited CleanupTask members, then
 * the plan repository and the plan DAO.
 */
public final class CleanClubPlanDefinitionsMembersInjector
    implements b.a_2<CleanClubPlanDefinitions> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<PlanRepository> clubPlanDefinitionsRepositoryProvider;
  private final c.a.a_2<PlanDao> planDefinitionsRepositoryProvider;

  @Override
  public void a(CleanClubPlanDefinitions instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, then the two fields in declaration order. Each provider is
    // called again on every injection.
    parentInjector.a(instance);
    instance.clubPlanDefinitionsRepository = clubPlanDefinitionsRepositoryProvider.a();
    instance.planDefinitionsRepository = planDefinitionsRepositoryProvider.a();
  }

  /**
   * Every argument must be non-null. Without assertions, a null is kept and fails at the first
   * injection.
   */
  private CleanClubPlanDefinitionsMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<PlanRepository> clubPlanDefinitionsRepositoryProvider,
      c.a.a_2<PlanDao> planDefinitionsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clubPlanDefinitionsRepositoryProvider != null;
    this.clubPlanDefinitionsRepositoryProvider = clubPlanDefinitionsRepositoryProvider;
    assert planDefinitionsRepositoryProvider != null;
    this.planDefinitionsRepositoryProvider = planDefinitionsRepositoryProvider;
  }

  public static b.a_2<CleanClubPlanDefinitions> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<PlanRepository> clubPlanDefinitionsRepositoryProvider,
      c.a.a_2<PlanDao> planDefinitionsRepositoryProvider) {
    return new CleanClubPlanDefinitionsMembersInjector(
        parentInjector, clubPlanDefinitionsRepositoryProvider, planDefinitionsRepositoryProvider);
  }
}
