/*
 * Creates FoodPortionStore objects for Dagger: get() builds one with the no-argument constructor
 * and runs the stored members injector on it before returning it.
 */
package velrato.android.common.structure.domain.foodportion;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPortionStoreFactory implements Factory<FoodPortionStore> {
  private final MembersInjector<FoodPortionStore> membersInjector;

  @Override
  public FoodPortionStore get() {
    FoodPortionStore instance = new FoodPortionStore();
    // Injection runs before the return, so callers receive the store with its injected fields set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPortionStoreFactory(MembersInjector<FoodPortionStore> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodPortionStore> create(MembersInjector<FoodPortionStore> membersInjector) {
    return new FoodPortionStoreFactory(membersInjector);
  }
}
