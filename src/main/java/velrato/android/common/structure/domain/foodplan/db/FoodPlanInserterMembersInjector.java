/*
 * Fills the injectable fields of a FoodPlanInserter: injectMembers first runs the ListCountTask
 * injector for inherited fields, then sets dietPlanItem from its provider. The private constructor
 * keeps both dependencies, and the static create method is the only entry point.
 */
package velrato.android.common.structure.domain.foodplan.db;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

public final class FoodPlanInserterMembersInjector implements MembersInjector<FoodPlanInserter> {
  private final MembersInjector<ListCountTask<FoodPlan>> membersInjector;
  private final Provider<FoodPlanMapper> dietPlanItemProvider;

  @Override
  public void injectMembers(FoodPlanInserter instance) {
    // A null target is rejected before the parent injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is queried on every injection, so sharing of the mapper depends on its binding
    // scope.
    instance.dietPlanItem = dietPlanItemProvider.get();
  }

  private FoodPlanInserterMembersInjector(MembersInjector<ListCountTask<FoodPlan>> membersInjector, Provider<FoodPlanMapper> dietPlanItemProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dietPlanItemProvider != null;
    this.dietPlanItemProvider = dietPlanItemProvider;
  }

  public static MembersInjector<FoodPlanInserter> create(MembersInjector<ListCountTask<FoodPlan>> membersInjector, Provider<FoodPlanMapper> dietPlanItemProvider) {
    return new FoodPlanInserterMembersInjector(membersInjector, dietPlanItemProvider);
  }
}
