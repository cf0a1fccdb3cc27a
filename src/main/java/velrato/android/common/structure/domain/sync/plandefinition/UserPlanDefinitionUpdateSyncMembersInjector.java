/*
 * Sets the repository, API and DAO fields of a PlanDefinitionUpdateSync from three providers,
 * asking each provider again on every injectMembers call. It can only be built through create(),
 * since the constructor is private.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import javax.inject.Provider;

public final class UserPlanDefinitionUpdateSyncMembersInjector implements MembersInjector<PlanDefinitionUpdateSync> {
  private final Provider<PlanRepository> callProvider;
  private final Provider<PlanDefinitionRepository> planDefinitionsApiProvider;
  private final Provider<PlanDao> planDefinitionsStoreProvider;

  @Override
  public void injectMembers(PlanDefinitionUpdateSync instance) {
    // Null targets are refused before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PlanRepository provider fills the field named call, which PlanDefinitionUpdateSync uses
    // for its dirty-plan query. The other two fields are read when its inner uploader is
    // constructed.
    instance.call = callProvider.get();
    instance.planDefinitionsApi = planDefinitionsApiProvider.get();
    instance.planDefinitionsStore = planDefinitionsStoreProvider.get();
  }

  private UserPlanDefinitionUpdateSyncMembersInjector(Provider<PlanRepository> callProvider,
      Provider<PlanDefinitionRepository> planDefinitionsApiProvider,
      Provider<PlanDao> planDefinitionsStoreProvider) {
    // These asserts guard against null only when assertions are enabled at runtime.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert planDefinitionsApiProvider != null;
    this.planDefinitionsApiProvider = planDefinitionsApiProvider;
    assert planDefinitionsStoreProvider != null;
    this.planDefinitionsStoreProvider = planDefinitionsStoreProvider;
  }

  public static MembersInjector<PlanDefinitionUpdateSync> create(
      Provider<PlanRepository> callProvider,
      Provider<PlanDefinitionRepository> planDefinitionsApiProvider,
      Provider<PlanDao> planDefinitionsStoreProvider) {
    return new UserPlanDefinitionUpdateSyncMembersInjector(callProvider, planDefinitionsApiProvider, planDefinitionsStoreProvider);
  }
}
