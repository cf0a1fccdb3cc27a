/*
 * Fills the injectable fields of a FoodInstanceInserter: injectMembers first runs the
 * ListCountTask injector held in the field named foodItem, then assigns the inserter's own
 * foodItem mapper from foodItemProvider. Instances come only from the static create method.
 */
package velrato.android.common.structure.domain.foodinstance.db;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

public final class FoodInstanceInserterMembersInjector implements MembersInjector<FoodInstanceInserter> {
  /**
   * This field holds the parent-class injector, not a mapper; it is separate from the inserter's
   * foodItem field, which receives the provider's value.
   */
  private final MembersInjector<ListCountTask<FoodInstance>> foodItem;
  private final Provider<FoodInstanceMapper> foodItemProvider;

  @Override
  public void injectMembers(FoodInstanceInserter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    foodItem.injectMembers(instance);
    // The provider is asked again on every injection.
    instance.foodItem = foodItemProvider.get();
  }

  private FoodInstanceInserterMembersInjector(MembersInjector<ListCountTask<FoodInstance>> foodItem, Provider<FoodInstanceMapper> foodItemProvider) {  
    assert foodItem != null;
    this.foodItem = foodItem;
    assert foodItemProvider != null;
    this.foodItemProvider = foodItemProvider;
  }

  public static MembersInjector<FoodInstanceInserter> create(MembersInjector<ListCountTask<FoodInstance>> foodItem, Provider<FoodInstanceMapper> foodItemProvider) {
    return new FoodInstanceInserterMembersInjector(foodItem, foodItemProvider);
  }
}
