/*
 * Writes one FoodPlan into the food_plan table through the database handle inherited from
 * ListCountTask. countItem flattens the plan into ContentValues, taking the diet's key and the
 * preferred weight's value, storing dates and timestamps as seconds and dirty as 0 or 1, then
 * returns 1 when SQLite reports a positive row id, otherwise 0.
 */
package velrato.android.common.structure.domain.foodplan.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

/**
 * Inserts 1 food plan into the DB
 */
public final class FoodPlanInserter extends ListCountTask<FoodPlan> {

    @Inject
    FoodPlanMapper dietPlanItem;

    @Override
    public int countItem(FoodPlan data) {
        SQLiteDatabase db = database;
        ContentValues values = new ContentValues();

        values.put("id", data.id);
        values.put("diet_id", data.diet.key);

        values.put("pref_weight", data.prefWeight.value);
        values.put("calories", data.calories);
        values.put("protein", data.protein);
        values.put("fats", data.fats);
        values.put("carbs", data.carbs);
        values.put("daily_need", data.dailyNeed);
        values.put("start_date", data.startDate.toSeconds());
        values.put("end_date", data.endDate.toSeconds());
        values.put("workdays", data.workDays);
        values.put("workhours", data.workHours);
        values.put("sleeptime", data.sleepTime);
        values.put("active_type", data.activeType);
        values.put("work_type", data.workType);
        values.put("dirty", data.dirty ? 1 : 0);
        values.put("timestamp_created", data.createdTimestamp.toSeconds());
        values.put("timestamp_edit", data.editTimestamp.toSeconds());

        // SQLite REPLACE deletes any row that conflicts on a unique constraint before inserting,
        // so a plan whose key already exists overwrites that row instead of failing; a -1 failure
        // maps to 0.
        return db.replace("food_plan", null, values) > 0 ? 1 : 0;
    }

    protected FoodPlanInserter() {
        super(null);
    }
}
