/*
 * Builds FoodInstance objects from two sources: one database cursor row, read column by column
 * through CursorHelper, and a list of JSON models from the API. Both paths call the same
 * fifteen-argument constructor, so argument positions must stay aligned between them. The JSON
 * path fills the positions it has no values for with constants. Second counts from both sources
 * become DateTime through DateTime.ofSeconds.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for transforming cursor and jsonmodel to model.
 */
public final class FoodInstanceMapper extends Mappers
        implements Mappers.CursorMapper,
        Mappers.JsonListMapper<FoodInstanceJsonModel, FoodInstance> {

    /**
     * Set by FoodInstanceMapperMembersInjector after construction rather than by a constructor, so
     * it stays null on an instance made with new that was never injected.
     */
    FoodPortionMapper portions;

    @Override
    public Object fromCursor(Cursor cursor) {
        // Reads the row at the cursor's current position, so the caller must already have moved
        // the cursor onto a valid row. The "date" and "timestamp_edit" columns hold second counts
        // that DateTime.ofSeconds converts.
        return new FoodInstance(CursorHelper.getLong(cursor, "_id"),
                                CursorHelper.getLong(cursor, "inst_id"),
                                CursorHelper.getString(cursor, "food_id"),
                                CursorHelper.getLong(cursor, "local_food_id"),
                                DateTime.ofSeconds(CursorHelper.getLong(cursor, "date")),
                                DateTime.ofSeconds(CursorHelper.getLong(cursor, "timestamp_edit")),
                                CursorHelper.getInt(cursor, "portion_id"),
                                CursorHelper.getInt(cursor, "local_portion_id"),
                                CursorHelper.getDouble(cursor, "amount"),
                                CursorHelper.getLong(cursor, "eaten"),
                                CursorHelper.getLong(cursor, "eattime"),
                                CursorHelper.getDouble(cursor, "weight"),
                                CursorHelper.getBoolean(cursor, "deleted"),
                                CursorHelper.getBoolean(cursor, "dirty"),
                                CursorHelper.getString(cursor, "client_id"));
    }

    @Override
    public List<FoodInstance> mapList(List<FoodInstanceJsonModel> jsonList) {
        // An empty jsonList gives a new empty list, and the output keeps the input order one to
        // one.
        List<FoodInstance> items = new ArrayList<>();

        for (int i = 0; i < jsonList.size(); i++) {
            FoodInstanceJsonModel json = jsonList.get(i);

            // Zeros sit in the positions where fromCursor passes the "_id", "local_food_id" and
            // "local_portion_id" columns. json.j == 1 fills the "deleted" position, so any other
            // value such as 0 or 2 gives false. The "dirty" position is always false.
            FoodInstance model = new FoodInstance(0,
                                                  json.a,
                                                  json.b,
                                                  0,
                                                  DateTime.ofSeconds(json.c),
                                                  DateTime.ofSeconds(json.d),
                                                  json.e,
                                                  0,
                                                  json.f,
                                                  json.g,
                                                  json.h,
                                                  json.i,
                                                  json.j == 1,
                                                  false,
                                                  json.k);

            items.add(model);
        }
        return items;
    }
}
