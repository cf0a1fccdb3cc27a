/*
 * Creates FoodInstanceMapper instances for Dagger. Each get() call constructs a new mapper and
 * runs the members injector on it before returning it, so callers receive it with its injected
 * fields already set.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceMapperFactory implements Factory {
  private final MembersInjector<FoodInstanceMapper> membersInjector;

  @Override
  public Object get() {
    FoodInstanceMapper instance = new FoodInstanceMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodInstanceMapperFactory(MembersInjector<FoodInstanceMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodInstanceMapper> create(MembersInjector<FoodInstanceMapper> membersInjector) {
    return new FoodInstanceMapperFactory(membersInjector);
  }
}
