/*
 * Dagger members injector for PlanSaveOperation. injectMembers first delegates to the
 * ListCountTask injector so the inherited fields are filled, then sets planContentMapper and
 * activityContentMapper from their providers. It is built only through create, and a null target
 * raises NullPointerException before any field is set.
 */
package velrato.android.common.structure.domain.sync.plan.store;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

public final class PlanSaveOperationInjector implements MembersInjector<PlanSaveOperation> {
  private final MembersInjector<ListCountTask<PlanDefinition>> operationProvider;
  private final Provider<PlanDefinitionMapper> planMapperProvider;
  private final Provider<ActivityMapper> activityMapperProvider;

  @Override public void injectMembers(PlanSaveOperation instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection runs first so inherited state is in place before the subclass
    // fields; each call fetches the mappers from the providers again.
    operationProvider.injectMembers(instance);
    instance.planContentMapper = planMapperProvider.get();
    instance.activityContentMapper = activityMapperProvider.get();
  }

  private PlanSaveOperationInjector(
      MembersInjector<ListCountTask<PlanDefinition>> operationProvider,
      Provider<PlanDefinitionMapper> planMapperProvider,
      Provider<ActivityMapper> activityMapperProvider) {
    // Assert statements take effect only with assertions enabled. In normal runs a null provider
    // is stored without complaint and fails later, when injectMembers calls it.
    assert operationProvider != null;
    this.operationProvider = operationProvider;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
    assert activityMapperProvider != null;
    this.activityMapperProvider = activityMapperProvider;
  }

  public static MembersInjector<PlanSaveOperation> create(
      MembersInjector<ListCountTask<PlanDefinition>> operationProvider,
      Provider<PlanDefinitionMapper> planMapperProvider,
      Provider<ActivityMapper> activityMapperProvider) {
    return new PlanSaveOperationInjector(operationProvider, planMapperProvider, activityMapperProvider);
  }
}
