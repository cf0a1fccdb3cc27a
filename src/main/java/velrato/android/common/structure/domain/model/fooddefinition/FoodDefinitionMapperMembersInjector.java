/*
 * Fills a FoodDefinitionMapper's injected state for dagger. injectMembers first runs the injector
 * for the Mappers base class and then sets foodMealMapper from its provider. A mapper must pass
 * through injectMembers before mapList is used, because the JSON path needs foodMealMapper.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

public final class FoodDefinitionMapperMembersInjector implements MembersInjector<FoodDefinitionMapper> {
    private final MembersInjector<Mappers> membersInjector;
    private final Provider<FoodPortionMapper> foodMealMapperProvider;

    @Override
    public final void injectMembers(FoodDefinitionMapper foodDefinitionMapper) {
        // A null target is rejected with a NullPointerException before any injection runs.
        if (foodDefinitionMapper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(foodDefinitionMapper);
        // The provider is asked once per injection, so whether mappers share one FoodPortionMapper
        // depends on how the provider is bound.
        foodDefinitionMapper.foodMealMapper = this.foodMealMapperProvider.get();
    }

    private FoodDefinitionMapperMembersInjector(MembersInjector<Mappers> membersInjector, Provider<FoodPortionMapper> foodMealMapperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert foodMealMapperProvider != null;
        this.foodMealMapperProvider = foodMealMapperProvider;
    }

    public static MembersInjector<FoodDefinitionMapper> create(MembersInjector<Mappers> membersInjector, Provider<FoodPortionMapper> foodMealMapperProvider) {
        return new FoodDefinitionMapperMembersInjector(membersInjector, foodMealMapperProvider);
    }
}
