/*
 * Saves a food item into food_definition and, once that succeeds, its portions into food_portion
 * and its barcodes into food_barcode, each linked to the row id the food insert returned.
 * countItem calls insertFood, which stamps the edit time, builds the column values, writes the row
 * with conflict replacement and then passes the new id to insertPortions and insertBarcodes. The
 * model is changed along the way: timestampEdit is set and each stored portion gets the new food
 * id. Only the food row decides whether the item counts as 1.
 */
package velrato.android.common.structure.domain.db.food.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.db.barcode.BarcodeHolder;
import velrato.android.common.structure.domain.foodportion.FoodPortionStore;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodItem;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Insert a {@link FoodItem} into the food_definition table, together with its portions and barcodes.
 */
public final class FoodPut extends ListCountTask<FoodItem> {

    /**
     * Used to overwrite the id of newly inserted items.
     */
    private Long localId;
    @Inject FoodDefinitionMapper item;
    @Inject FoodPortionMapper portion;
    @Inject FoodBarcodeMapper barcodeMapper;
    @Inject FoodPortionStore image;
    @Inject BarcodeHolder barcodeHolder;

    /**
     * The item counts as 1 only when insertFood returns a positive row id; a -1 from a failed
     * insert gives 0.
     */
    @Override public int countItem(FoodItem model) {
        return insertFood(model) > 0 ? 1 : 0;
    }

    private long insertFood(FoodItem model) {
        // Set the date the object has been modified
        model.timestampEdit = DateTime.now();

        if (localId != null) {
            // Overwrite the ID with the ID we've set
            model.localId = localId;
        }

        ContentValues values = new ContentValues();
        values.put("name", model.name);
        values.put("brand", model.brand);
        values.put("searchfield", model.searchField);
        values.put("image", model.image == null ? FoodItem.DEFAULT_IMAGE : model.image);
        values.put("kcal", model.kcal);
        values.put("nutrition_values", model.nutritionValues);
        values.put("is_verified", model.isVerified ? 1 : 0);
        values.put("allowed_to_add_or_edit", model.allowedToAddOrEdit ? 1 : 0);
        values.put("dirty", model.dirty ? 1 : 0);
        values.put("type", model.type);
        // Stored as seconds; since it was set to now above, every save records the time of this
        // write, not an earlier edit time.
        values.put("timestamp_edit", model.timestampEdit.toSeconds());
        values.put("image_bitmap", model.imageBitmap);
        values.put("user_id_owner", model.userIdOwner);
        values.put("deleted", model.deleted ? 1 : 0);
        // A null or 0 local id leaves _id out of the values, so its value comes from the table
        // rather than from the model.
        if (model.localId != null && model.localId.longValue() != 0L) {
            values.put("_id", model.localId);
        }
        // These optional columns are written only when non-null; because the insert uses REPLACE,
        // a conflicting old row is deleted first, so an omitted column takes its default instead
        // of keeping the old value.
        if (model.id != null) {
            values.put("id", model.id);
        }
        if (model.urlId != null) {
            values.put("url_id", model.urlId);
        }
        if (model.groupCode != null) {
            values.put("group_code", model.groupCode);
        }
        if (model.dbId != null) {
            values.put("db_id", model.dbId);
        }
        if (model.mealProducts != null) {
            values.put("meal_products", model.mealProducts);
        }

        // CONFLICT_REPLACE deletes any row that clashes on a unique key before inserting; the call
        // returns the new row id, or -1 on failure, which skips the child writes below.
        long insertId = database.insertWithOnConflict("food_definition", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);

        // The food item was inserted, now do the same with its portions
        if (insertId > 0) {
            // Portions are linked to the row id just returned, not to model.localId, so they
            // follow the row the database actually wrote.
            if (model.portions != null && !model.portions.isEmpty()) {
                insertPortions(model.portions, insertId);
            }

            // Save the barcode in the barcode table
            if (model.barcodes != null) {
                // barcodes holds a JSON array string; a malformed string is logged through
                // CrashReporter and dropped, while the food row stays saved and still counts as 1.
                try {
                    insertBarcodes(FoodBarcodeMapper.fromJsonArray(new JSONArray(model.barcodes), insertId));
                } catch (JSONException e) {
                    CrashReporter.logException(e);
                }
            }
        }

        return insertId;
    }

    /**
     * Inserts multiple barcodes for a food into the barcode table.
     *
     * @param barcodes The barcodes to be inserted.
     * @return The amount of barcodes that were inserted into the database.
     */
    private int insertBarcodes(List<FoodBarcode> barcodes) {
        int inserts = 0;

        for (int i = 0; barcodes != null && i < barcodes.size(); i++) {
            FoodBarcode barcode = barcodes.get(i);

            // Unlike the food and portion writes this is a plain insert: a conflicting barcode is
            // not replaced, insert returns -1 and that barcode is not counted.
            long result = database.insert("food_barcode", null, FoodBarcodeMapper.toContentValues(barcode));
            if (result > 0) {
                inserts++;
            }
        }

        return inserts;
    }

    private void insertPortions(List<FoodPortion> portions, long foodId) {
        for (FoodPortion foodPortion : portions) {
            if (foodPortion.portionId == 99) {
                // Portions with portion id 99 are not stored.
                continue;
            }

            // This sets the id on the caller's own portion objects before they are mapped to
            // column values.
            foodPortion.localFoodId = foodId;

            database.insertWithOnConflict("food_portion", null, FoodPortionMapper.toContentValues(foodPortion),
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    protected FoodPut() {
        super(null);
    }
}
