/*
 * Creates FoodInstanceStore objects for Dagger: get() builds one with the no-argument constructor
 * and passes it through the stored members injector before returning it.
 */
package velrato.android.common.structure.domain.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceStoreFactory implements Factory<FoodInstanceStore> {
  private final MembersInjector<FoodInstanceStore> membersInjector;

  @Override
  public FoodInstanceStore get() {
    FoodInstanceStore instance = new FoodInstanceStore();
    // Injection runs before the return, so the caller receives the object with its injected fields
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodInstanceStoreFactory(MembersInjector<FoodInstanceStore> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodInstanceStore> create(MembersInjector<FoodInstanceStore> membersInjector) {
    return new FoodInstanceStoreFactory(membersInjector);
  }
}
