/*
 * A Dagger members injector for ClubPlanDefinitionSync that fills the repository field and the
 * partitioner field from their providers. call() starts with the repository and flatMaps through
 * the partitioner, so both must be injected before subscription.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionPartitioner;
import javax.inject.Provider;

public final class ClubPlanDefinitionSyncMembersInjector implements MembersInjector<ClubPlanDefinitionSync> {
  private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
  private final Provider<PlanDefinitionPartitioner> planSyncProvider;

  @Override
  public void injectMembers(ClubPlanDefinitionSync instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.planSync = planSyncProvider.get();
  }

  /**
   * Stores providers rather than values, so each injection fetches from them again; the asserts
   * guard against null only when assertions are enabled.
   */
  private ClubPlanDefinitionSyncMembersInjector(Provider<PlanDefinitionRepository> planDefinitionApiProvider, Provider<PlanDefinitionPartitioner> planSyncProvider) {    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert planSyncProvider != null;
    this.planSyncProvider = planSyncProvider;
  }

  public static MembersInjector<ClubPlanDefinitionSync> create(Provider<PlanDefinitionRepository> planDefinitionApiProvider, Provider<PlanDefinitionPartitioner> planSyncProvider) {    return new ClubPlanDefinitionSyncMembersInjector(planDefinitionApiProvider, planSyncProvider);
  }
}
