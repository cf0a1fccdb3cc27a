/*
 * Converts food portions between database cursor rows, server JSON models and ContentValues for
 * writing back. fromCursor reads one row and copes with a missing id, default or food-link column.
 * fromJsonMap flattens a map keyed by portion id into a list, writing each key into its model's
 * id, then hands the list to mapList, which builds the domain objects. toContentValues goes the
 * other way and stamps an edit time in seconds.
 */
package velrato.android.common.structure.domain.model.foodportion;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance serves both directions from the database and from the server; toContentValues is
 * static and needs no instance.
 */
public final class FoodPortionMapper implements Mappers.CursorMapper, Mappers.JsonListMapper<FoodPortionJsonModel, FoodPortion> {
    @Override
    public Object fromCursor(Cursor c) {
        // These four columns are read unconditionally; the four indexes below are optional and are
        // checked against -1, which getColumnIndex returns when a column is absent from the
        // cursor.
        String name = c.getString(c.getColumnIndex("portion_name"));
        int weight = c.getInt(c.getColumnIndex("portion_weight"));
        double amount = c.getDouble(c.getColumnIndex("portion_amount"));
        String unit = c.getString(c.getColumnIndex("portion_unit"));
        int defaultColumnIndex = c.getColumnIndex("portion_default");
        int foodPortionIdColumnIndex = c.getColumnIndex("portion_id");
        int localFoodIdColumnIndex = c.getColumnIndex("local_food_id");
        int localIdColumnIndex = c.getColumnIndex("_id");

        // Stored as an integer, and only exactly 1 counts as default, so 0, 2 or a missing column
        // all give false.
        boolean isDefault = false;
        if (defaultColumnIndex != -1) {
            isDefault = c.getInt(defaultColumnIndex) == 1;
        }

        // A missing column leaves 0, which toContentValues treats as "no id" and writes as NULL.
        int portionId = 0;
        if (foodPortionIdColumnIndex != -1) {
            portionId = c.getInt(foodPortionIdColumnIndex);
        }

        long localFoodId = 0;
        if (localFoodIdColumnIndex != -1) {
            localFoodId = c.getInt(localFoodIdColumnIndex);
        }

        int localId = 0;
        if (localIdColumnIndex != -1) {
            localId = c.getInt(localIdColumnIndex);
        }

        // The two local ids are not constructor parameters, so they are set on the built portion
        // afterwards.
        FoodPortion portion = new FoodPortion(portionId, name, weight, amount, unit, isDefault);
        portion.localFoodId = localFoodId;
        portion.localId = localId;
        return portion;
    }

    @Override
    public List<FoodPortion> mapList(List<FoodPortionJsonModel> portions) {
        List<FoodPortion> foodPortions = new ArrayList<>();
        FoodPortion portion;
        // Builds one portion per JSON model, in list order; the model's id, filled in by
        // fromJsonMap when the data came as a map, becomes the portion id.
        for (int i = 0; i < portions.size(); i++) {
            FoodPortionJsonModel portionJsonModel = portions.get(i);
            portion = new FoodPortion(portionJsonModel.id, portionJsonModel.name, portionJsonModel.weight, portionJsonModel.amount, portionJsonModel.unit, portionJsonModel.isDefault);
            if (portion != null) {
                foodPortions.add(portion);
            }
        }
        return foodPortions;
    }

    /**
     * Convert JsonModel+Map of {@link FoodPortion}s to {@link FoodPortion} entities
     *
     * @param jsonModelMap A <code>Map</code> of {@link FoodPortionJsonModel}s to be converted
     * @return A {@link List} of {@link FoodPortion}s
     */
    @Nullable
    public List<FoodPortion> fromJsonMap(@Nullable HashMap<String, FoodPortionJsonModel> jsonModelMap) {
        // A null map yields null rather than an empty list, as the @Nullable return allows.
        if (jsonModelMap == null) {
            return null;
        }

        // Copy map contents to List
        List<FoodPortionJsonModel> foodPortions = new ArrayList<>();

        // The iterator is used directly so each entry can be removed as it is consumed; the
        // caller's map is empty once the loop finishes.
        Iterator<Map.Entry<String, FoodPortionJsonModel>> entryIterator = jsonModelMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, FoodPortionJsonModel> next = entryIterator.next();
            FoodPortionJsonModel foodPortion = next.getValue();

            // Set the portion's ID
            int portionId = Integer.parseInt(next.getKey().toString());
            // The key must be a decimal integer string, e.g. "42" gives id 42; a non-numeric key
            // makes Integer.parseInt throw NumberFormatException, and the entries already handled
            // stay removed from the map. The JSON model itself is changed in place.
            foodPortion.id = portionId;
            foodPortions.add(foodPortion);

            // Remove map item
            entryIterator.remove();
        }

        // return converted list
        return mapList(foodPortions);
    }

    public static ContentValues toContentValues(FoodPortion foodPortion) {

        // A null name is written as an empty string, while a null unit is passed through as-is.
        String foodUnit = foodPortion.name != null ? foodPortion.name : "";

        ContentValues v = new ContentValues();
        // 0 means "no id", so portion_id, and _id below, get SQL NULL instead of 0.
        v.put("portion_id", foodPortion.portionId == 0 ? null : foodPortion.portionId);
        v.put("portion_name", foodUnit);
        v.put("portion_weight", foodPortion.weight);
        v.put("portion_amount", foodPortion.amount);
        v.put("portion_unit", foodPortion.unit);
        v.put("portion_default", foodPortion.isDefault);
        v.put("_id", foodPortion.localId == 0 ? null : Long.valueOf(foodPortion.localId));
        // Unlike the two ids above, a localFoodId of 0 is written as 0.
        v.put("local_food_id", foodPortion.localFoodId);
        // Edit time is in whole seconds, e.g. 12,345 ms becomes 12.
        long currentUnixTime = System.currentTimeMillis() / 1000;
        v.put("timestamp_edit", currentUnixTime);
        return v;
    }
}
