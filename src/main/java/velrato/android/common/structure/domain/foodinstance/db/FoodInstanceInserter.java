/*
 * Writes one FoodInstance as a new row of the food_instance table, using the database handle
 * inherited from ListCountTask. countItem copies the instance's fields into ContentValues, leaves
 * out optional ids that are unset, stores booleans as 0 or 1 and dates as seconds, and reports 1
 * when SQLite returns a positive row id, otherwise 0.
 */
package velrato.android.common.structure.domain.foodinstance.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.UUID;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

/**
 * Inserts 1 food instance into the DB
 */
public final class FoodInstanceInserter extends ListCountTask<FoodInstance> {
    @Inject
    FoodInstanceMapper foodItem;

    @Override
    public int countItem(FoodInstance foodInstance) {
        SQLiteDatabase db = database;
        ContentValues values = new ContentValues();

        long id = foodInstance.id;
        String foodId = foodInstance.foodId;
        long localFoodId = foodInstance.localFoodId;

        // Zero means the id is unset, so the _id column is omitted and the table's default
        // applies; an id of 42 would be written explicitly.
        if (id != 0) {
            values.put("_id", id);
        }
        if (foodId != null) {
            values.put("food_id", foodId);
        }
        if (localFoodId != 0) {
            values.put("local_food_id", localFoodId);
        }

        values.put("inst_id", foodInstance.instanceId);
        values.put("portion_id", foodInstance.portionId);
        values.put("local_portion_id", foodInstance.localPortionId);

        values.put("weight", foodInstance.weight);
        values.put("amount", foodInstance.amount);
        values.put("dirty", foodInstance.dirty ? 1 : 0);
        values.put("eaten", foodInstance.eaten);
        values.put("eattime", foodInstance.eatTime);
        values.put("deleted", foodInstance.deleted ? 1 : 0);

        values.put("date", foodInstance.date.toSeconds());
        values.put("timestamp_edit", foodInstance.timestampEdit.toSeconds());

        // TextUtils.isEmpty covers both null and "", so either case gets a fresh random UUID and
        // every inserted row carries a client_id.
        values.put("client_id", TextUtils.isEmpty(foodInstance.clientId) ? UUID.randomUUID().toString() : foodInstance.clientId);

        // insert returns -1 on failure, which maps to 0.
        return db.insert("food_instance", null, values) > 0 ? 1 : 0;
    }

    protected FoodInstanceInserter() {
        super(null);
    }
}
