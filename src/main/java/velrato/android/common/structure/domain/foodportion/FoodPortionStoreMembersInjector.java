/*
 * Fills the injectable fields of a FoodPortionStore: injectMembers delegates to the DbEntity
 * injector for inherited fields, then sets foodInstance from its provider. Construction goes only
 * through the static create method.
 */
package velrato.android.common.structure.domain.foodportion;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.foodinstance.FoodInstanceStore;

public final class FoodPortionStoreMembersInjector implements MembersInjector<FoodPortionStore> {
  private final MembersInjector<DbEntity> membersInjector;
  private final Provider<FoodInstanceStore> foodInstanceProvider;

  @Override
  public void injectMembers(FoodPortionStore instance) {
    // Null is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is queried on every injection, so each FoodPortionStore gets whatever instance
    // the binding yields at that moment.
    instance.foodInstance = foodInstanceProvider.get();
  }

  private FoodPortionStoreMembersInjector(MembersInjector<DbEntity> membersInjector, Provider<FoodInstanceStore> foodInstanceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert foodInstanceProvider != null;
    this.foodInstanceProvider = foodInstanceProvider;
  }

  public static MembersInjector<FoodPortionStore> create(MembersInjector<DbEntity> membersInjector, Provider<FoodInstanceStore> foodInstanceProvider) {
    return new FoodPortionStoreMembersInjector(membersInjector, foodInstanceProvider);
  }
}
