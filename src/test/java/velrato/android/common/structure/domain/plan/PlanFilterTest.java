/*
 * Checks that the workout filter preferences decide which platform plans the plan query returns
 * and in what order. The setup borrows the database from a QueryTask that does nothing, empties
 * the plan table and inserts six plans with known difficulty, goal, days a week, equipment and
 * stored order. Each test then writes the level, goal, days, sort and disabled-equipment
 * preferences and reads the plan names back through platformPlans, which joins PlanRepository's
 * filter clause and sort order onto the platform list's base condition.
 */
package velrato.android.common.structure.domain.plan;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import rx.Subscriber;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.query.QueryTask;
import velrato.android.virtuagym.Virtuagym;

/**
 * Job 28: the workout filter dialog's level, goal, days-a-week, equipment and sort settings decide
 * which plans the lists show, and in which order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class PlanFilterTest {

    /**
     * Shared by the setup and platformPlans; it is the same database the app's query tasks use.
     */
    private SQLiteDatabase database;

    @Before
    public void addPlans() {
        // The task body and delivery are left empty because the task is never run; it is created
        // only to reach its database field.
        database = new QueryTask<Void>() {
            @Override
            protected Void execute() {
                return null;
            }

            @Override
            protected void deliver(Void result, Subscriber<? super Void> subscriber) {
            }
        }.database;
        // Clears every stored plan so the order assertions see only the six rows below.
        database.delete("plan", null, null);
        // name, difficulty, goal, perweek, equipment, ord
        insert("Zumba", 2, 1, 5, null, 1);
        // Needs both bar and bench, so disabling bar alone is enough to drop it.
        insert("Bench day", 2, 1, 6, "bar,bench", 2);
        insert("Airsquat", 2, 1, 3, "mat", 3);
        // The only plan with difficulty 1, so a level filter for difficulty 2 drops it.
        insert("Cycling", 1, 1, 5, "bike", 4);
        insert("Abs", 2, 2, 5, "mat", 5);
        // Seven days a week, so it passes a five-or-more days filter.
        insert("Burpees", 2, 1, 7, "mat", 6);
    }

    /**
     * Fills every column the plan table is given here; clubid is never put, so the row matches the
     * platform list's clubid IS NULL condition.
     */
    private void insert(String name, int difficulty, int goal, int perWeek, String equipment, int order) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("difficulty", difficulty);
        values.put("goal", goal);
        values.put("perweek", perWeek);
        values.put("equipment", equipment);
        values.put("ord", order);
        values.put("descr", "");
        values.put("repeat", 1);
        values.put("pro", 0);
        // is_custom 0 keeps the row in the platform list, whose base condition asks for it.
        values.put("is_custom", 0);
        values.put("deleted", 0);
        // insertOrThrow makes the setup fail at once if the table rejects a row, instead of
        // leaving fewer plans than the assertions expect.
        database.insertOrThrow("plan", null, values);
    }

    /** The platform plan list's own query: no club, not custom, then the filter and the sort. */
    private List<String> platformPlans() {
        // The filter clause is appended directly after is_custom = 0, so any clause it returns has
        // to start with its own connector.
        Cursor cursor = database.query("plan", new String[]{"name"},
                "clubid IS NULL AND is_custom = 0" + PlanRepository.buildFilterClause(), null, null, null,
                PlanRepository.buildSortOrder());
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        // Closed before returning, since only the copied names leave this method.
        cursor.close();
        return names;
    }

    @Test
    public void withoutFiltersEveryPlanShowsInStoredOrder() {
        // Zero for level, goal, days and sort means no filter and the default order.
        BaseApplication.prefs.setInt("usersettings.workout_filter_level", 0);
        BaseApplication.prefs.setInt("usersettings.workout_filter_goal", 0);
        BaseApplication.prefs.setInt("usersettings.workout_filter_days_a_week", 0);
        BaseApplication.prefs.setInt("usersettings.workout_filter_sort_by", 0);
        BaseApplication.prefs.setDisabledEquipment(new HashSet<String>());

        // With sort 0 the rows come back by their ord values, 1 to 6.
        assertEquals(java.util.Arrays.asList("Zumba", "Bench day", "Airsquat", "Cycling", "Abs", "Burpees"),
                platformPlans());
    }

    @Test
    public void levelGoalDaysAndEquipmentNarrowTheListSortedByName() {
        // Level 3 is difficulty 2; five days a week means five or more.
        BaseApplication.prefs.setInt("usersettings.workout_filter_level", 3);
        BaseApplication.prefs.setInt("usersettings.workout_filter_goal", 1);
        BaseApplication.prefs.setInt("usersettings.workout_filter_days_a_week", 5);
        // Sort 1 orders by name, which puts Burpees before Zumba.
        BaseApplication.prefs.setInt("usersettings.workout_filter_sort_by", 1);
        BaseApplication.prefs.setDisabledEquipment(new HashSet<>(Collections.singletonList("bar")));

        // Cycling (level), Abs (goal), Airsquat (days) and Bench day (bar) are left out; a plan
        // without equipment stays.
        assertEquals(java.util.Arrays.asList("Burpees", "Zumba"), platformPlans());
    }
}
