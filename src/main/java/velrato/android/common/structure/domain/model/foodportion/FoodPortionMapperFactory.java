/*
 * Dagger factory kept as a single-constant enum; each get() returns a new FoodPortionMapper, not a
 * shared one.
 */
package velrato.android.common.structure.domain.model.foodportion;

import dagger.internal.Factory;

public enum FoodPortionMapperFactory implements Factory<FoodPortionMapper> {
    INSTANCE;

    @Override
    public FoodPortionMapper get() {
        return new FoodPortionMapper();
    }

    public static Factory<FoodPortionMapper> getInstance() {
        return INSTANCE;
    }
}
