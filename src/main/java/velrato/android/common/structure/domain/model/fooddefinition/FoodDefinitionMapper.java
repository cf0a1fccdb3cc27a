/*
 * Converts food definitions into FoodItem values from two sources: fromCursor reads one database
 * row, and mapList converts API JSON models. The JSON path flattens the nutrition map, meal map
 * and barcode list into JSON strings. These go into the same FoodItem constructor positions that
 * fromCursor fills from the nutrition_values, meal_products and barcodes columns. Portions are
 * built through the injected foodMealMapper. The JSON helpers empty the maps they read, so mapping
 * the same model a second time finds no kcal entry and the model is dropped.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;
import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FoodDefinitionMapper extends Mappers implements Mappers.CursorMapper, Mappers.JsonListMapper<FoodDefinitionJsonModel, FoodItem> {
    /**
     * Set by FoodDefinitionMapperMembersInjector and used by fromJsonModel to build portions. On a
     * mapper that was never injected, every JSON model fails and mapList returns an empty list.
     */
    FoodPortionMapper foodMealMapper;

    @Override
    public final Object fromCursor(Cursor cursor) {
        // Columns are looked up by name, so the query may select them in any order. getColumnIndex
        // gives -1 for an absent column, and the checks below test for that value.
        int idColumnIndex = cursor.getColumnIndex("_id");
        int idColumnIndex2 = cursor.getColumnIndex("id");
        int nameColumnIndex = cursor.getColumnIndex("name");
        int brandColumnIndex = cursor.getColumnIndex("brand");
        int searchfieldColumnIndex = cursor.getColumnIndex("searchfield");
        int urlIdColumnIndex = cursor.getColumnIndex("url_id");
        int userIdOwnerColumnIndex = cursor.getColumnIndex("user_id_owner");
        int groupCodeColumnIndex = cursor.getColumnIndex("group_code");
        int imageColumnIndex = cursor.getColumnIndex("image");
        int kcalColumnIndex = cursor.getColumnIndex("kcal");
        int nutritionValuesColumnIndex = cursor.getColumnIndex("nutrition_values");
        int mealProductsColumnIndex = cursor.getColumnIndex("meal_products");
        int barcodesColumnIndex = cursor.getColumnIndex("barcodes");
        int imageBitmapColumnIndex = cursor.getColumnIndex("image_bitmap");
        int dbIdColumnIndex = cursor.getColumnIndex("db_id");
        int isVerifiedColumnIndex = cursor.getColumnIndex("is_verified");
        int allowedToAddOrEditColumnIndex = cursor.getColumnIndex("allowed_to_add_or_edit");
        int dirtyColumnIndex = cursor.getColumnIndex("dirty");
        int typeColumnIndex = cursor.getColumnIndex("type");
        int deletedColumnIndex = cursor.getColumnIndex("deleted");
        int timestampEditColumnIndex = cursor.getColumnIndex("timestamp_edit");
        // These seven columns are read without an index check, so every query passed here must
        // select name, image, kcal, nutrition_values, is_verified, allowed_to_add_or_edit and
        // type.
        String name = cursor.getString(nameColumnIndex);
        String imageUrl = cursor.getString(imageColumnIndex);
        int kcal = cursor.getInt(kcalColumnIndex);
        String nutritionValues = cursor.getString(nutritionValuesColumnIndex);
        // Flags are stored as integers, and only the value 1 counts as true; 0, 2 or any other
        // value gives false.
        boolean isVerified = cursor.getInt(isVerifiedColumnIndex) == 1;
        boolean isAllowedToAddOrEdit = cursor.getInt(allowedToAddOrEditColumnIndex) == 1;
        int type = cursor.getInt(typeColumnIndex);
        // Defaults for absent columns are null for text and localId, 0 for numbers, and false for
        // flags. The image defaults to an empty byte array rather than null.
        String id = null;
        Long localId = null;
        int userIdOwner = 0;
        String brand = null;
        String searchField = null;
        String urlId = null;
        String mealProducts = null;
        String barcodes = null;
        byte[] imageBitmap = new byte[0];
        boolean dirty = false;
        boolean deleted = false;
        DateTime timestampEdit = null;
        // Optional columns are only read when the cursor contains them
        if (idColumnIndex2 != -1) {
            id = cursor.getString(idColumnIndex2);
        }
        // The local row id comes from _id as a Long and stays null when that column is absent. The
        // server id comes separately from id as a string.
        if (idColumnIndex != -1) {
            localId = cursor.getLong(idColumnIndex);
        }
        if (userIdOwnerColumnIndex != -1) {
            userIdOwner = cursor.getInt(userIdOwnerColumnIndex);
        }
        if (brandColumnIndex != -1) {
            brand = cursor.getString(brandColumnIndex);
        }
        if (searchfieldColumnIndex != -1) {
            searchField = cursor.getString(searchfieldColumnIndex);
        }
        if (urlIdColumnIndex != -1) {
            urlId = cursor.getString(urlIdColumnIndex);
        }
        int groupCode = groupCodeColumnIndex != -1 ? cursor.getInt(groupCodeColumnIndex) : 0;
        int dbId = 0;
        if (dbIdColumnIndex != -1) {
            dbId = cursor.getInt(dbIdColumnIndex);
        }
        if (mealProductsColumnIndex != -1) {
            mealProducts = cursor.getString(mealProductsColumnIndex);
        }
        if (barcodesColumnIndex != -1) {
            barcodes = cursor.getString(barcodesColumnIndex);
        }
        if (imageBitmapColumnIndex != -1) {
            imageBitmap = cursor.getBlob(imageBitmapColumnIndex);
        }
        if (dirtyColumnIndex != -1) {
            dirty = cursor.getInt(dirtyColumnIndex) == 1;
        }
        if (deletedColumnIndex != -1) {
            deleted = cursor.getInt(deletedColumnIndex) == 1;
        }
        if (timestampEditColumnIndex != -1) {
            // timestamp_edit holds seconds, so 1500 becomes DateTime.ofSeconds(1500). Without the
            // column, the timestamp stays null.
            timestampEdit = DateTime.ofSeconds(cursor.getLong(timestampEditColumnIndex));
        }
        // The argument order matches the constructor call in fromJsonModel, where the same
        // positions carry the JSON values.
        FoodItem foodItem = new FoodItem(localId, id, name, imageUrl, kcal, userIdOwner, nutritionValues, isVerified, isAllowedToAddOrEdit, type, mealProducts, groupCode, dbId, brand, searchField, urlId, barcodes, imageBitmap, dirty, deleted, timestampEdit);
        return foodItem;
    }

    @Override
    public final List<FoodItem> mapList(List<FoodDefinitionJsonModel> jsonModels) {
        List<FoodItem> foodItems = new ArrayList<>();
        // Models that fail to convert come back as null and are skipped. For example, three models
        // where one lacks the kcal nutrition entry give a list of two items in input order.
        for (int i = 0; i < jsonModels.size(); i++) {
            FoodItem foodItem = fromJsonModel(jsonModels.get(i));
            if (foodItem != null) {
                foodItems.add(foodItem);
            }
        }
        return foodItems;
    }

    private FoodItem fromJsonModel(FoodDefinitionJsonModel foodDefinitionJsonModel) {
        // Any exception in these steps is logged and turned into null for mapList to skip.
        // Examples are a null nutrition map, a missing kcal entry or an unset foodMealMapper.
        try {
            JSONObject jsonNutrition = nutritionToJson(foodDefinitionJsonModel.nutritionValues);
            JSONObject jsonMeals = mealsToJson(foodDefinitionJsonModel.mealProducts);
            List<String> barcode = foodDefinitionJsonModel.barcodes;
            JSONArray jsonBarcodes = new JSONArray();
            // A null barcode list stays null, while an empty list becomes the string []. Entries
            // keep their order, so "400" and "401" become ["400","401"].
            if (barcode == null) {
                jsonBarcodes = null;
            } else {
                for (String barcodeEntry : barcode) {
                    jsonBarcodes.put(barcodeEntry);
                }
            }
            List<FoodPortion> foodPortions = foodMealMapper.fromJsonMap(foodDefinitionJsonModel.portions);
            String nutrition = jsonNutrition.toString();
            // kcal comes from the nutrition entry keyed 208. Values were stored as strings, which
            // getInt parses and truncates, so 52.7 gives 52.
            int kcal = jsonNutrition.getInt("208");
            String barcodeString = jsonBarcodes != null ? jsonBarcodes.toString() : null;
            // A missing or empty meal map gives a null meals object, which is passed on as a null
            // string.
            String meals = jsonMeals != null ? jsonMeals.toString() : null;
            DateTime timeStampEdit = DateTime.ofSeconds(foodDefinitionJsonModel.timestampEdit);
            // Built with no local id, no image bytes and dirty false. deleted is true only when
            // the model's deleted field is exactly 1.
            FoodItem foodItem = new FoodItem(null, foodDefinitionJsonModel.id, foodDefinitionJsonModel.name, foodDefinitionJsonModel.image, kcal, foodDefinitionJsonModel.userIdOwner, nutrition, foodDefinitionJsonModel.isVerified, foodDefinitionJsonModel.allowedToAddOrEdit, foodDefinitionJsonModel.type, meals, foodDefinitionJsonModel.groupCode, foodDefinitionJsonModel.dbId, foodDefinitionJsonModel.brand, foodDefinitionJsonModel.searchField, foodDefinitionJsonModel.urlId, barcodeString, null, false, foodDefinitionJsonModel.deleted == 1, timeStampEdit);
            foodItem.portions = foodPortions;
            return foodItem;
        } catch (Exception e) {
            CrashReporter.logException(e);
            return null;
        }
    }

    // Entries are removed from the given map while they are converted
    private static JSONObject nutritionToJson(HashMap<String, Float> nutrition) {
        JSONObject nutritionObject = new JSONObject();
        Iterator<Map.Entry<String, Float>> iterator = nutrition.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry<String, Float> entry = iterator.next();
                // Each value is written as its Float string, so 52.7f becomes "52.7" and readers
                // get strings rather than numbers. A null value throws outside the JSONException
                // catch, which drops the whole item.
                nutritionObject.put(entry.getKey().toString(), entry.getValue().toString());
                iterator.remove();
            }
        } catch (JSONException e) {
            // On a JSONException, the entries converted so far are returned and the rest stay in
            // the source map.
            CrashReporter.logException(e);
        }
        return nutritionObject;
    }

    // Returns null for a missing or empty map; entries are removed from the given map while they are converted
    @Nullable
    private static JSONObject mealsToJson(HashMap<String, FoodMealJsonModel> meals) {
        if (meals != null) {
            JSONObject mealObject = new JSONObject();
            Iterator<Map.Entry<String, FoodMealJsonModel>> iterator = meals.entrySet().iterator();
            if (iterator.hasNext()) {
                try {
                    while (iterator.hasNext()) {
                        Map.Entry<String, FoodMealJsonModel> entry = iterator.next();
                        FoodMealJsonModel meal = entry.getValue();
                        JSONObject mealObj = new JSONObject();
                        // Each meal becomes an object holding portion_id, amount and weight,
                        // stored under the same key it had in the source map.
                        mealObj.put("portion_id", meal.portionId);
                        mealObj.put("amount", meal.amount);
                        mealObj.put("weight", meal.weight);
                        mealObject.put(entry.getKey().toString(), mealObj);
                        iterator.remove();
                    }
                } catch (JSONException e) {
                    // A JSONException stops the loop, but the meals converted so far are still
                    // returned rather than null.
                    CrashReporter.logException(e);
                }
                return mealObject;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
