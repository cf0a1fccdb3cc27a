/*
 * Reads plans from the plan table. Instance methods build queries with QueryBuilder, run them
 * through CursorQueryTask and map the cursor rows to PlanDefinition objects with the injected
 * planStore. findAllWithActivities then attaches each plan's activities through PlanSortMapper,
 * and findNextOrder computes the order value for a new custom plan. Static methods return raw
 * cursors for club and custom plans, and build their WHERE and ORDER BY text from the filter and
 * sort preferences in BaseApplication.prefs. Several public methods are plain aliases that
 * delegate to another method.
 */
package velrato.android.common.structure.domain.plan;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import fenterix.android.common.flags.SqliteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public final class PlanRepository extends DatabaseRepository {
    /**
     * Used by findAll, through CursorListMapper, to turn each cursor row into a PlanDefinition.
     */
    PlanDefinitionMapper planStore;
    /**
     * Passed to PlanSortMapper, which uses it to load each plan's activities.
     */
    ActivityInstanceQueries sqlStore;

    /**
     * Matches the local _id column. Through findFirst, the Observable emits null when no row
     * matches.
     */
    @Nullable
    public final Observable<PlanDefinition> findById(long id) {
        return findFirst(new QueryBuilder().selectAll().appendClauseWithValues("FROM", new String[]{"plan"}).appendClause("WHERE", "_id").whereEquals((Object) Long.valueOf(id)).build());
    }

    /**
     * Matches the planid column rather than the local _id, and also emits null when nothing
     * matches.
     */
    @Nullable
    public final Observable<PlanDefinition> findByPlanId(long planId) {
        return findFirst(new QueryBuilder().selectAll().appendClauseWithValues("FROM", new String[]{"plan"}).appendClause("WHERE", "planid").whereEquals((Object) Long.valueOf(planId)).build());
    }

    public final Observable<List<PlanDefinition>> findAll(QueryBuilder.Query query) {
        // The query's result cursor becomes a list through CursorListMapper with planStore.
        return new CursorQueryTask(query).observe().map(new CursorListMapper(this.planStore));
    }

    public final Observable<List<PlanDefinition>> findAllWithActivities(QueryBuilder.Query query) {
        // flatMap replaces the plan list with one whose plans carry their activities, kept in the
        // query's order.
        return findAll(query).flatMap(new PlanSortMapper(this.sqlStore));
    }

    /**
     * Turns the single max(ord) row into the next order number and closes the cursor.
     */
    final class NextOrderMapper implements Func1<Cursor, Integer> {
        @Override
        public final Integer call(Cursor input) {
            Cursor cursor = input;
            // With a row present the result is the maximum plus one; for example, max(ord) 4 gives
            // 5. A cursor with no row gives 1.
            int order = cursor.moveToFirst() ? 1 + CursorHelper.getInt(cursor, String.format("max(%s)", "ord")) : 1;
            // The cursor is closed here, so it must not be read after this mapper runs.
            cursor.close();
            return Integer.valueOf(order);
        }
    }

    /**
     * Emits the first plan of the query's list, or null when the list is empty.
     */
    private Observable<PlanDefinition> findFirst(QueryBuilder.Query query) {
        return findAll(query).map(new Func1<List<PlanDefinition>, PlanDefinition>() {
            @Override
            public final PlanDefinition call(List<PlanDefinition> input) {
                List<PlanDefinition> plans = input;
                return plans.isEmpty() ? null : plans.get(0);
            }
        });
    }

    /** The plan with this local _id; the same as {@link #findById(long)}. */
    public final Observable<PlanDefinition> findPlanById(long id) {
        return findById(id);
    }

    /** The same as {@link #findAll(QueryBuilder.Query)}. */
    public final Observable<List<PlanDefinition>> queryPlans(QueryBuilder.Query query) {
        return findAll(query);
    }

    /** The same as {@link #findAllWithActivities(QueryBuilder.Query)}: plans with their activities, sorted. */
    public final Observable<List<PlanDefinition>> queryPlansSorted(QueryBuilder.Query query) {
        return findAllWithActivities(query);
    }

    /** The same as {@link #getFilterSelection()}. */
    public static String buildFilterClause() {
        return getFilterSelection();
    }

    /** The same as {@link #getSortOrder()}. */
    public static String buildSortOrder() {
        return getSortOrder();
    }

    /** The same as {@link #findByPlanId(long)}. */
    public final Observable<PlanDefinition> findPlanByPlanId(long planId) {
        return findByPlanId(planId);
    }

    /** The order a new custom plan gets; the same as {@link #findNextOrder()}. */
    public final Observable<Integer> observe() {
        return findNextOrder();
    }

    /**
     * Another alias of findNextOrder.
     */
    public final Observable<Integer> queryNextOrder() {
        return findNextOrder();
    }

    public final Observable<Integer> findNextOrder() {
        // Looks only at custom plans with no club that are not deleted: is_custom = 1, clubid IS
        // NULL and deleted = 0.
        return new CursorQueryTask(new QueryBuilder().select("max(ord)").appendClauseWithValues("FROM", new String[]{"plan"}).appendClause("WHERE", "is_custom").whereEquals((Object) Integer.valueOf(1)).appendClause("AND", "clubid").isNull().appendClause("AND", "deleted").whereEquals((Object) Integer.valueOf(0)).build()).observe().map(new NextOrderMapper());
    }

    /**
     * Reads every row left after the cursor's current position, skips the rows the mapper rejects,
     * and then closes the cursor. An empty cursor gives an empty list.
     */
    public static List<PlanDefinition> readPlans(Cursor cursor) {
        ArrayList plans = new ArrayList();
        while (cursor.moveToNext()) {
            try {
                plans.add(PlanDefinitionMapper.fromCursor6(cursor));
            } catch (InvalidCursorException e) {
                // A bad row is reported and left out, so one unreadable plan does not lose the
                // rest.
                CrashReporter.logException(e);
            }
        }
        cursor.close();
        return plans;
    }

    /**
     * Selects plans of the primary club, plus those of its super club when one is stored. The
     * result can be narrowed by a name substring and by the preference filters, and is sorted by
     * getSortOrder. For example, primary club 7, super club 3 and nameFilter "leg" give (clubid =
     * 7 OR clubid = 3) AND name LIKE with the escaped pattern %leg%.
     */
    public static Cursor queryClubPlans(boolean applyFilters, String nameFilter) {
        long superClubId = BaseApplication.prefs.getLong("primary_club.superclub_id");
        // A stored super club id of 0 is treated as no super club, so only the primary club is
        // matched.
        boolean hasSuperClub = superClubId != 0L;
        return BaseApplication.databaseHelper.getDatabase().query("plan", null,
                "(clubid = " + BaseApplication.prefs.getPrimaryClubId() + (hasSuperClub ? " OR clubid = " + superClubId : "") + ")"
                        + (nameFilter == null ? "" : " AND name LIKE " + SqliteUtils.sqlEscapeString("%" + nameFilter + "%"))
                        + (applyFilters ? getFilterSelection() : ""),
                null, null, null, getSortOrder());
    }

    /**
     * The name clause carries its own trailing AND, so the fixed deleted condition always follows
     * cleanly. "deleted IS NOT 1" also keeps rows whose deleted column is NULL.
     */
    public static Cursor queryCustomPlans(boolean applyFilters, String nameFilter) {
        return BaseApplication.databaseHelper.getDatabase().query("plan", null,
                "clubid IS NULL AND is_custom = 1 AND "
                        + (nameFilter == null ? "" : "name LIKE " + SqliteUtils.sqlEscapeString("%" + nameFilter + "%") + " AND ")
                        + "deleted IS NOT 1" + (applyFilters ? getFilterSelection() : ""),
                null, null, null, getSortOrder());
    }

    /**
     * Maps the stored sort preference to an ORDER BY clause. A value of 0, or any value other than
     * 1 to 3, falls back to ord and then name.
     */
    public static String getSortOrder() {
        switch (BaseApplication.prefs.getInt("usersettings.workout_filter_sort_by", 0)) {
            case 1:
                return "name ASC, lastused";
            case 2:
                return "duration ASC, lastused";
            case 3:
                return "lastused,modified DESC,name ASC";
            default:
                return "ord ASC,name ASC";
        }
    }

    /**
     * Each active filter adds a clause that starts with " AND ", so the result appends directly to
     * an existing WHERE clause, and a preference of 0 turns that filter off. The level is shifted
     * down by one, so level 2 gives difficulty = 1. A days-a-week value of 5 means five or more: 3
     * gives perweek = 3 and 5 gives perweek >= 5. With nothing set, the result is an empty string.
     */
    @NonNull
    public static String getFilterSelection() {
        return (BaseApplication.prefs.getInt("usersettings.workout_filter_level", 0) == 0 ? "" : " AND difficulty = " + (BaseApplication.prefs.getInt("usersettings.workout_filter_level", 1) - 1)) + (BaseApplication.prefs.getInt("usersettings.workout_filter_goal", 0) == 0 ? "" : " AND goal = " + BaseApplication.prefs.getInt("usersettings.workout_filter_goal", 1)) + (BaseApplication.prefs.getInt("usersettings.workout_filter_days_a_week", 0) == 0 ? "" : " AND perweek " + (BaseApplication.prefs.getInt("usersettings.workout_filter_days_a_week", 1) == 5 ? ">= 5" : " = " + BaseApplication.prefs.getInt("usersettings.workout_filter_days_a_week", 1))) + getEquipmentSelection();
    }

    /**
     * Builds one group that excludes plans listing any chosen equipment, while keeping plans with
     * no equipment. For example, {bar, bench} gives AND ((equipment NOT LIKE %bar%) AND (equipment
     * NOT LIKE %bench%) OR equipment IS NULL), with each pattern passed through sqlEscapeString.
     * An empty set gives an empty string.
     */
    private static String getEquipmentSelection() {
        Set<String> equipment = BaseApplication.prefs.getEquipmentFilter();
        String selection = "";
        boolean first = true;
        for (String item : equipment) {
            if (first) {
                selection = selection + " AND (";
                first = false;
            } else {
                selection = selection + " AND ";
            }
            String pattern = "%" + item + "%";
            if (!TextUtils.isEmpty(pattern)) {
                pattern = SqliteUtils.sqlEscapeString(pattern);
            }
            selection = selection + "(equipment NOT LIKE " + pattern + ")";
        }
        // If first is still true, the set was empty, so no group was opened and nothing needs
        // closing.
        return !first ? selection + " OR equipment IS NULL)" : selection;
    }
}
