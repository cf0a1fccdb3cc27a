package velrato.android.common.structure.domain.foodportion.db;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

/**
 * Inserts 1 food portion into the DB
 */
public final class FoodPortionInserter extends ListCountTask<FoodPortion> {

    @Inject
    FoodPortionMapper portionItem;

    private long localPortionId;

    /**
     * Returns 1 when the row was written, 0 when insertWithOnConflict reports -1.
     */
    @Override
    public int countItem(FoodPortion foodPortion) {
        // This inserter's value, when set, replaces the portion's own localPortionId before mapping.
        if (localPortionId != 0) foodPortion.localPortionId = localPortionId;
        // 5 = replace on conflict
        return database.insertWithOnConflict("food_portion", null, FoodPortionMapper.toContentValues(foodPortion), 5) > 0 ? 1 : 0;
    }

    protected FoodPortionInserter() {
        super(null);
    }
}
