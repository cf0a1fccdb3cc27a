/*
 * Reads activity instances from the actinst table as RxJava observables. Every query built here
 * uses QueryBuilder, filters on deleted = 0 and runs through a CursorQueryTask. List queries map
 * the cursor rows to Activity2 objects with the injected ActivityMapper. Single-row lookups take
 * the first element of that list, or null when it is empty. The ordinal queries read max(ord) and
 * add one through NextOrdinalMapper.
 */
package velrato.android.common.structure.domain.activityinstance;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.QueryBuilder.Query;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import rx.Observable;
import rx.functions.Func1;

import java.util.List;

public final class ActivityInstanceQueries extends DatabaseRepository {
    /**
     * Set by ActivityInstanceQueriesMembersInjector. queryList hands it to CursorListMapper, so it
     * must be injected before any find method runs.
     */
    ActivityMapper activityMapper;

    public ActivityInstanceQueries() {
    }

    @Nullable
    public final Observable<Activity2> findById(long id) {
        // This looks up the local _id. limit(1) keeps at most one row, and the observable emits
        // null when no undeleted row matches.
        Query query = (new QueryBuilder()).selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "_id").whereEquals(id)
                .appendClause("AND", "deleted").whereEquals(0)
                .limit(1).build();
        return this.queryFirst(query);
    }

    @Nullable
    public final Observable<Activity2> findByActivityInstanceId(long activityInstanceId) {
        // Same lookup as findById, but keyed on actinstid instead of the local _id.
        Query query = ((new QueryBuilder()).selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actinstid").whereEquals(activityInstanceId)
                .appendClause("AND", "deleted").whereEquals(0)
                .limit(1))
                .build();
        return this.queryFirst(query);
    }

    public final Observable<List<Activity2>> findAllByPlanDefinition(long planDefinitionId) {
        // Returns the instances of one plan definition that have no timestamp, ordered by dayid
        // and then by ord within each day.
        Query query = (((((new QueryBuilder()).selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "plan_definition_local_id").whereEquals(planDefinitionId))
                .appendClause("AND", "timestamp").isNull())
                .appendClause("AND", "deleted").whereEquals(0))
                .appendClauseWithValues("ORDER BY", new String[]{"dayid", "ord"}))
                .build();
        return this.queryList(query);
    }

    /**
     * Every instance of the definition that is not deleted, newest first; ord DESC breaks ties
     * between instances sharing a timestamp.
     */
    public final Observable<List<Activity2>> findAllForDefinition(long activityDefinitionId) {
        // Sorts by timestamp DESC, which puts the newest instances first.
        Query query = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actdefid").whereEquals(activityDefinitionId)
                .appendClause("AND", "deleted").whereEquals(0)
                .appendClauseWithValues("ORDER BY", new String[]{"timestamp DESC", "ord DESC"})
                .build();
        return this.queryList(query);
    }

    /**
     * The instances planned on one day of a plan definition (no timestamp), in their order.
     */
    public final Observable<List<Activity2>> findForPlanDay(long planDefinitionLocalId, int dayId) {
        // Both dayid and plan_definition_local_id must match, so two plan definitions that share a
        // day number stay apart.
        Query query = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "plan_definition_local_id").whereEquals(planDefinitionLocalId)
                .appendClause("AND", "dayid").whereEquals(dayId)
                .appendClause("AND", "timestamp").isNull()
                .appendClause("AND", "deleted").whereEquals(0)
                .appendClauseWithValues("ORDER BY", new String[]{"ord"})
                .build();
        return this.queryList(query);
    }

    /**
     * The instances dated on the given day, from midnight to the end of the day, in their order.
     */
    public final Observable<List<Activity2>> findForDay(DateTime day) {
        // The same day window is computed in getNextOrdinalBetween and
        // findByActivityDefinitionAndOrigin, so all three read the same set of rows for a given
        // day.
        Query query = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "timestamp").whereGreaterOrEqual(day.withTime(0, 0, 0).toMillis())
                .appendClause("AND", "timestamp").whereLessOrEqual(day.atEndOfDay().toMillis())
                .appendClause("AND", "deleted").whereEquals(0)
                .appendClauseWithValues("ORDER BY", new String[]{"ord"})
                .build();
        return this.queryList(query);
    }

    @NonNull
    public final Observable<Integer> getNextOrdinalBetween(DateTime startDate) {
        // Computes the next free ord for instances dated on startDate's day: the largest ord among
        // that day's undeleted rows, plus one. For example, existing ords 1, 2 and 5 give 6.
        long startOfDay = startDate.withTime(0, 0, 0).toMillis();
        long endOfDay = startDate.atEndOfDay().toMillis();
        Query query = new QueryBuilder().selectMax("ord")
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "timestamp").whereGreaterOrEqual(startOfDay)
                .appendClause("AND", "timestamp").whereLessOrEqual(endOfDay)
                .appendClause("AND", "deleted").whereEquals(0).build();
        Observable cursorObservable = (new CursorQueryTask(query)).observe();

        return  cursorObservable.map(new NextOrdinalMapper());
    }

    @NonNull
    public final Observable<Integer> getNextOrdinalForDay(long planDefinitionLocalId, int planDay) {
        // Uses the same max-plus-one scheme for one day of a plan definition. Unlike
        // findForPlanDay, it has no timestamp filter, so timestamped rows on that day also count.
        Query query = new QueryBuilder().selectMax("ord")
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "plan_definition_local_id").whereEquals(planDefinitionLocalId)
                .appendClause("AND", "dayid").whereEquals(planDay)
                .appendClause("AND", "deleted").whereEquals(0).build();
        Observable cursorObservable = (new CursorQueryTask(query)).observe();

        return  cursorObservable.map(new NextOrdinalMapper());
    }

    @Nullable
    public final Observable<Activity2> findLastCompletedByActivityDefinition(long activityDefinitionId) {
        // Returns the most recent done instance of the definition. Rows are ordered by newest
        // timestamp first, with ord DESC breaking ties, and only the first row is kept; the
        // observable emits null when none exist.
        Query query = ((((((new QueryBuilder()).selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actdefid").whereEquals(activityDefinitionId))
                .appendClause("AND", "done").whereEquals(1))
                .appendClause("AND", "deleted").whereEquals(0))
                .appendClauseWithValues("ORDER BY", new String[]{"timestamp DESC", "ord DESC"}))
                .limit(1))
                .build();
        return this.queryFirst(query);
    }

    @Nullable
    public final Observable<Activity2> findByActivityDefinitionAndOrigin(long activityDefinitionLocalId, String activityDefinitionOrigin, DateTime day) {
        // The day bounds are computed once from the given day and used for both timestamp
        // conditions.
        long startOfDay = day.withTime(0, 0, 0).toMillis();
        long endOfDay = day.atEndOfDay().toMillis();
        // Among the definition's instances on that day whose external_origin matches, ord DESC
        // with limit 1 picks the highest-ordered one.
        Query query = ((((((((new QueryBuilder()).selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actdefid").whereEquals(activityDefinitionLocalId))
                .appendClause("AND", "timestamp").whereGreaterOrEqual(startOfDay))
                .appendClause("AND", "timestamp").whereLessOrEqual(endOfDay))
                .appendClause("AND", "deleted").whereEquals(0))
                .appendClause("AND", "external_origin").whereEquals(activityDefinitionOrigin))
                .appendClauseWithValues("ORDER BY", new String[]{"ord DESC"}))
                .limit(1))
                .build();
        return this.queryFirst(query);
    }

    /** The same as {@link #findByActivityDefinitionAndOrigin(long, String, DateTime)}. */
    public final Observable<Activity2> findActivity(long activityDefinitionId, String origin, DateTime day) {
        return findByActivityDefinitionAndOrigin(activityDefinitionId, origin, day);
    }

    /** The same as {@link #getNextOrdinalBetween(DateTime)}. */
    public final Observable<Integer> getNextObjectId(DateTime day) {
        return getNextOrdinalBetween(day);
    }

    private Observable<Activity2> queryFirst(Query query) {
        // This reuses queryList and keeps only the head of the list, so every single-row lookup
        // shares the same mapping and null-on-empty behavior.
        Func1 mapper = new Func1() {
            @Override
            public final Object call(Object obj) {
                List activities = (List) obj;
                return activities.isEmpty() ? null : (Activity2) activities.get(0);
            }
        };

        return this.queryList(query).map(mapper);
    }

    public final Observable<List<Activity2>> queryList(Query query) {
        // Runs any prebuilt query, including one not built in this class, and maps every row with
        // activityMapper.
        return (new CursorQueryTask(query)).observe().map(new CursorListMapper(this.activityMapper));
    }

    /**
     * Converts the cursor from a max(ord) query into the next ordinal, then closes that cursor.
     */
    final class NextOrdinalMapper implements Func1 {
        @Override
        public final Object call(Object obj) {
            Cursor cursor = (Cursor) obj;
            String column = String.format("max(%s)", new Object[]{"ord"});
            // If the cursor has no row, the result is 1. Otherwise it is the value read from the
            // max(ord) column plus one; for example, 4 gives 5. An aggregate query without GROUP
            // BY returns one row even when nothing matches, so in that case the outcome depends on
            // how CursorHelper.getInt reads a NULL value.
            int result = cursor.moveToFirst() ? CursorHelper.getInt(cursor, column) + 1 : 1;
            // The cursor is closed here because this mapper consumes it, and downstream
            // subscribers receive only the integer.
            cursor.close();
            return result;
        }
    }
}
