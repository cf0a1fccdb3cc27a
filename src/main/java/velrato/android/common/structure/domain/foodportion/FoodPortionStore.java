/*
 * Database entity type whose only own dependency is an injected FoodInstanceStore, assigned by its
 * members injector after construction.
 */
package velrato.android.common.structure.domain.foodportion;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.foodinstance.FoodInstanceStore;

public final class FoodPortionStore extends DbEntity {
    @Inject
    FoodInstanceStore foodInstance;

    public FoodPortionStore() {
        super();
    }
}
