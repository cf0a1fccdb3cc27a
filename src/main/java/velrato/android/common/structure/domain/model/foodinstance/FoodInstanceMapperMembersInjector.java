/*
 * Fills the injectable fields of a FoodInstanceMapper. It first fills the fields declared by the
 * Mappers superclass through the base injector, then sets the portions field from a
 * FoodPortionMapper provider. The factory calls it on every mapper it builds.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

public final class FoodInstanceMapperMembersInjector implements MembersInjector {
  private final MembersInjector<Mappers> baseMembersInjector;
  private final Provider<FoodPortionMapper> portionRepositoryProvider;

  @Override
  public void injectMembers(Object target) {
    // The cast lets null through, so the explicit check below is what reports a null target. Any
    // object that is not a FoodInstanceMapper fails here with ClassCastException.
    FoodInstanceMapper instance = (FoodInstanceMapper) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // The field receives whatever the provider returns on this call.
    instance.portions = portionRepositoryProvider.get();
  }

  private FoodInstanceMapperMembersInjector(MembersInjector<Mappers> baseMembersInjector, Provider<FoodPortionMapper> portionRepositoryProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert portionRepositoryProvider != null;
    this.portionRepositoryProvider = portionRepositoryProvider;
  }

  public static MembersInjector<FoodInstanceMapper> create(MembersInjector<Mappers> baseMembersInjector, Provider<FoodPortionMapper> portionRepositoryProvider) {  
      return new FoodInstanceMapperMembersInjector(baseMembersInjector, portionRepositoryProvider);
  }
}
