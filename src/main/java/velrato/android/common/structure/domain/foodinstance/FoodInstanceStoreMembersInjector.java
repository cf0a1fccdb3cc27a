/*
 * Fills the injectable fields of a FoodInstanceStore: injectMembers first delegates to the
 * DbEntity injector for inherited fields, then sets foodItem from its provider. The static create
 * method is the only way to build one, since the constructor is private.
 */
package velrato.android.common.structure.domain.foodinstance;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

public final class FoodInstanceStoreMembersInjector implements MembersInjector<FoodInstanceStore> {
  private final MembersInjector<DbEntity> membersInjector;
  private final Provider<FoodInstanceMapper> foodItemProvider;

  @Override
  public void injectMembers(FoodInstanceStore instance) {
    // A null target is rejected at once, before the parent injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is queried on every injection, so whether stores share a mapper depends on how
    // that binding is scoped.
    instance.foodItem = foodItemProvider.get();
  }

  private FoodInstanceStoreMembersInjector(MembersInjector<DbEntity> membersInjector, Provider<FoodInstanceMapper> foodItemProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert foodItemProvider != null;
    this.foodItemProvider = foodItemProvider;
  }

  public static MembersInjector<FoodInstanceStore> create(MembersInjector<DbEntity> membersInjector, Provider<FoodInstanceMapper> foodItemProvider) {
    return new FoodInstanceStoreMembersInjector(membersInjector, foodItemProvider);
  }
}
