/*
 * Builds FoodPlan objects from a database cursor row or from a list of API JSON models. Both paths
 * look up the Diet by its key with Diet.load and turn the preferred weight into a Weight whose
 * unit follows the user's metric setting. Both also convert second counts to DateTime. They differ
 * only in where values come from and in how the dirty flag is set.
 */
package velrato.android.common.structure.domain.model.foodplan;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for transforming jsonmodel to model.
 */
public final class FoodPlanMapper extends Mappers implements Mappers.CursorMapper, Mappers.JsonListMapper<FoodPlanJsonModel, FoodPlan> {

    @Override
    public Object fromCursor(Cursor cursor) {
        // Diet.load reads and parses the diet resource once for every row mapped. It returns null
        // when "diet_id" is not a key there, which leaves the plan's diet null.
        Diet diet = Diet.load(CursorHelper.getString(cursor, "diet_id"));
        Weight prefWeight = toWeight(CursorHelper.getFloat(cursor, "pref_weight"));
        // The date columns are read with getInt, so the stored second counts must fit in an int.
        return new FoodPlan(CursorHelper.getLong(cursor, "id"),
                            diet,
                            prefWeight,
                            CursorHelper.getInt(cursor, "calories"),
                            CursorHelper.getInt(cursor, "protein"),
                            CursorHelper.getInt(cursor, "fats"),
                            CursorHelper.getInt(cursor, "carbs"),
                            CursorHelper.getInt(cursor, "daily_need"),
                            DateTime.ofSeconds(CursorHelper.getInt(cursor, "start_date")),
                            DateTime.ofSeconds(CursorHelper.getInt(cursor, "end_date")),
                            CursorHelper.getInt(cursor, "workhours"),
                            CursorHelper.getInt(cursor, "workdays"),
                            CursorHelper.getInt(cursor, "sleeptime"),
                            CursorHelper.getInt(cursor, "active_type"),
                            CursorHelper.getInt(cursor, "work_type"),
                            CursorHelper.getBoolean(cursor, "dirty"),
                            DateTime.ofSeconds(CursorHelper.getInt(cursor, "timestamp_created")),
                            DateTime.ofSeconds(CursorHelper.getInt(cursor, "timestamp_edit")));
    }

    @Override
    public List<FoodPlan> mapList(List<FoodPlanJsonModel> jsonList) {
        List<FoodPlan> items = new ArrayList<>();

        for (int i = 0; i < jsonList.size(); i++) {
            FoodPlanJsonModel json = jsonList.get(i);

            // Arguments follow the FoodPlan constructor's order, so json.l lands in workHours and
            // json.k in workDays. Plans built from JSON always start with dirty false.
            FoodPlan foodPlan = new FoodPlan(
                    json.a,
                    Diet.load(json.b),
                    toWeight(json.c),
                    json.d,
                    json.e,
                    json.f,
                    json.g,
                    json.h,
                    DateTime.ofSeconds(json.i),
                    DateTime.ofSeconds(json.j),
                    json.l,
                    json.k,
                    json.m,
                    json.n,
                    json.o,
                    false,
                    DateTime.ofSeconds(json.p),
                    DateTime.ofSeconds(json.q)
            );

            items.add(foodPlan);
        }
        return items;
    }

    @NonNull
    private static Weight toWeight(float weightInKg) {
        return new Weight(weightInKg, BaseApplication.prefs.isMetricUnits() ? WeightUnit.KG : WeightUnit.LBS);
    }
}
