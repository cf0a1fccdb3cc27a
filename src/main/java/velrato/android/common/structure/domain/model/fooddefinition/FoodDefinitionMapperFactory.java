/*
 * Supplies FoodDefinitionMapper instances for dagger. Each get call creates a new mapper and runs
 * the MembersInjector on it, which sets foodMealMapper before the mapper is returned. Instances of
 * the factory come only from create, because the constructor is private.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionMapperFactory implements Factory<FoodDefinitionMapper> {
    private final MembersInjector<FoodDefinitionMapper> membersInjector;

    @Override
    public final FoodDefinitionMapper get() {
        FoodDefinitionMapper foodDefinitionMapper = new FoodDefinitionMapper();
        this.membersInjector.injectMembers(foodDefinitionMapper);
        return foodDefinitionMapper;
    }

    private FoodDefinitionMapperFactory(MembersInjector<FoodDefinitionMapper> membersInjector) {
        // The null check only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FoodDefinitionMapper> create(MembersInjector<FoodDefinitionMapper> membersInjector) {
        return new FoodDefinitionMapperFactory(membersInjector);
    }
}
