package velrato.android.common.structure.domain.foodinstance;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

/**
 * A food instance item that holds all the necessary stuff to make a food_instance database record
 */
public final class FoodInstanceStore extends DbEntity {

    /**
     * Set by the members injector after construction, so it is still null inside this constructor.
     */
    @Inject
    FoodInstanceMapper foodItem;

    public FoodInstanceStore() {

    }
}
