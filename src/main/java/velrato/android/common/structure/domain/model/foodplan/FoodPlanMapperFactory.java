/*
 * Creates FoodPlanMapper instances for Dagger. Every get() call builds a new mapper and passes it
 * to the members injector before returning it. create is the only way to obtain a factory, since
 * the constructor is private.
 */
package velrato.android.common.structure.domain.model.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanMapperFactory implements Factory {
  private final MembersInjector<FoodPlanMapper> membersInjector;

  @Override
  public Object get() {
    FoodPlanMapper instance = new FoodPlanMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPlanMapperFactory(MembersInjector<FoodPlanMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodPlanMapper> create(MembersInjector<FoodPlanMapper> membersInjector) {
    return new FoodPlanMapperFactory(membersInjector);
  }
}
