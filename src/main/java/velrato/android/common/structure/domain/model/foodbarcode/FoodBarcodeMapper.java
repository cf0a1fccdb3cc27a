/*
 * Moves FoodBarcode values between database rows, ContentValues for writing, and JSON barcode
 * arrays. toContentValues writes the same three column names that fromCursor reads.
 */
package velrato.android.common.structure.domain.model.foodbarcode;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class FoodBarcodeMapper extends Mappers implements Mappers.CursorMapper {
    @Override
    public final Object fromCursor(Cursor cursor) {
        return new FoodBarcode(CursorHelper.getString(cursor, "barcode"), CursorHelper.getLong(cursor, "local_food_id"), CursorHelper.getBoolean(cursor, "dirty"));
    }

    public static ContentValues toContentValues(FoodBarcode foodBarcode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("barcode", foodBarcode.barcode);
        contentValues.put("local_food_id", Long.valueOf(foodBarcode.localFoodId));
        // The flag is stored as the integer 1 for true and 0 for false.
        contentValues.put("dirty", Integer.valueOf(foodBarcode.dirty ? 1 : 0));
        return contentValues;
    }

    /**
     * Each element's string form becomes a barcode tied to localFoodId and marked not dirty, so
     * ["400", 12] yields the barcodes "400" and "12". On a JSONException, the barcodes built so
     * far are returned.
     */
    public static List<FoodBarcode> fromJsonArray(JSONArray jsonBarcodes, long localFoodId) {
        List<FoodBarcode> barcodes = new ArrayList<>();
        try {
            int n = jsonBarcodes.length();
            for (int i = 0; i < n; i++) {
                barcodes.add(new FoodBarcode(jsonBarcodes.get(i).toString(), localFoodId, false));
            }
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }
        return barcodes;
    }
}
