/*
 * Builds a raw SQL query over activity definitions, left-joined with non-deleted activity
 * instances, from the current filter fields. It runs the query for one page, maps each row with
 * the injected holder's mapper and delivers the list on the Android main thread. The filters are
 * read when loadActivities is called, so they must be set first. updateActivityItems loads workout
 * entries for the items' ids on a date, takes each entry's workout and saves them through
 * SaveActivityInstancesFunc. Fields are filled by the members injector after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.BaseApplication.AppSettings;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.query.RawQueryTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.Virtuagym;

import java.util.ArrayList;
import java.util.List;

public final class ActivityItemLoader {
    /* package */ ActivityInstanceStore dataProvider;
    /* package */ ActivityItemMapperHolder holder;

    public ActivityInstanceLoader activityRepository;

    /**
     * Filtering options.
     */
    @Nullable
    public String searchQuery = null;

    @Nullable
    public String muscleGroupKey = null;

    /**
     * Null only loads activities without equipment, an empty string applies no equipment filter.
     */
    @Nullable
    public String equipment = "";

    /**
     * Loads one page of 50 activities, filtered by the current filtering options.
     *
     * @param page   The page to fetch, starting at <tt>1</tt>.
     */
    public final rx.Observable<List<ActivityItem>> loadActivities(@IntRange(from = 1) final int page) {
        // The filters are copied into locals, so changes to the fields after this point do not
        // affect the query being built.
        final String searchQuery = this.searchQuery;
        // Single quotes are doubled because the muscle group is placed inside single-quoted SQL
        // literals; "o'x" becomes "o''x".
        final String muscleGroup = this.muscleGroupKey == null ? null : this.muscleGroupKey.replace("'", "''");
        // Equipment goes inside a double-quoted literal, so double quotes are doubled instead.
        final String equipment = this.equipment == null ? null : this.equipment.replace("\"", "\"\"");

        final ActivityItemMapperHolder holder = this.holder;
        // Pages count from 1 but offsets count from 0: page 3 gives pageNumber 2, and with limit
        // 50 that gives OFFSET 100. A page of 0 or below falls back to the first page.
        int pageNumber = page > 0 ? page - 1 : 0;

        int limit = 50;

        // The LEFT JOIN keeps definitions that have no instance; the join supplies inst.modified
        // for ordering, and the later GROUP BY def.actdefid folds several instances into one row
        // per definition.
        StringBuilder query = new StringBuilder("SELECT def.actdefid, def.thumbnail, def.activitytype, def.name, def.musc_prim, def.pro FROM ")
                                .append("activitydef").append(" AS def ")
                                .append("LEFT JOIN ").append("actinst").append(" AS inst ")
                                .append(" ON (inst.actdefid = def.actdefid AND inst.deleted = 0)")
                                .append(" WHERE def.readonly = 0 AND def.addable = 1");
        // A superclub id of 0 means there is no superclub. Club 12 with superclub 7 gives "club_id
        // IS NULL OR club_id = 12 OR club_id = 7"; with id 0 the last term is left out.
        final long superClubId = AppSettings.getLong("primary_club.superclub_id");
        boolean hasSuperclub = superClubId != 0;
        query.append(" AND (club_id IS NULL ")
                .append("OR club_id = ")
                .append(Virtuagym.session.getClubId())
                .append(hasSuperclub ? " OR club_id = " + superClubId : "")
                .append(") ");

        String searchClause = "";

        // Only letters, digits and spaces of the search query end up in the LIKE clauses.
        if (!TextUtils.isEmpty(searchQuery)) {
            // "push-up" becomes "pushup". A query made only of other characters, such as "!!",
            // leaves '%%', which matches every non-null value.
            final String searchQueryCleaned = searchQuery.replaceAll("[^A-Za-z0-9 ]", "");
            searchClause = " AND " +
                    "(name_safe LIKE '%" + searchQueryCleaned + "%' " +
                    "OR search LIKE '%" + searchQueryCleaned + "%' " +
                    "OR equipment LIKE '%" + searchQueryCleaned + "%' " +
                    "OR musc_prim LIKE '%" + searchQueryCleaned + "%') ";
        }
        query.append(searchClause);

        String equipmentClause = "";
        if (equipment == null) {
            // no equipment necessary
            equipmentClause = " AND (equipment IS NULL) ";
        } else if (!equipment.isEmpty()) {
            // An empty string adds no clause, so every equipment value passes.
            equipmentClause = " AND (equipment LIKE \"%" + equipment + "%\") ";
        }

        query.append(equipmentClause);

        // Muscle groups containing "abs" also match the general "abs_all" key.
        String muscleGroupClause = "";
        if (!TextUtils.isEmpty(muscleGroup)) {
            muscleGroupClause = " AND (musc_prim_keys LIKE '%" + muscleGroup + "%' " +
                    (muscleGroup.contains("abs") ?
                            " OR musc_prim_keys LIKE '%abs_all%'" : "") +
                    ") ";
        }

        query.append(muscleGroupClause);

        query.append(" GROUP BY def.actdefid ORDER BY ");
        // Rows whose musc_prim_keys equal the key exactly sort first: CASE yields 1 for them and
        // NULL otherwise, and in SQLite DESC puts the 1s before the NULLs. A key ending in "_" is
        // compared with "all" appended, so "legs_" ranks "legs_all" first.
        query.append(!TextUtils.isEmpty(muscleGroup) ? (muscleGroup.endsWith("_") ?
                " CASE WHEN musc_prim_keys = '" + muscleGroup + "all' THEN 1 END DESC, " :
                " CASE WHEN musc_prim_keys = '" + muscleGroup + "' THEN 1 END DESC, ") : "");
        // Ties then fall to the most recently modified instance, then def.ord descending, then
        // name alphabetically; definitions with no instance have a NULL modified.
        query.append(" inst.modified DESC, ").append(" def.ord DESC, ").append(" def.name ASC ").append(" LIMIT " + limit + " OFFSET " + (pageNumber * limit));

        // observeOn affects only what follows it, so the mapping runs before the switch, and the
        // list reaches subscribers on the main thread.
        return new RawQueryTask(query.toString())
                .observe()
                .map(new CursorListMapper<>(holder.mapper))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Ids keep the list's order; an empty list passes an empty id list to loadForIds.
     */
    public final rx.Observable<Integer> updateActivityItems(List<ActivityItem> activityItems, DateTime date) {
        List<Long> activityIds = new ArrayList<>();

        for (ActivityItem item: activityItems) {
            activityIds.add(item.activityId);
        }
        return activityRepository
                .loadForIds(activityIds, date)
                .map(new IdsExtractor())
                .flatMap(new SaveActivityInstancesFunc());
    }

    /**
     * Maps each workout entry to its workout field, keeping the same order and size as the input.
     */
    public final class IdsExtractor implements rx.functions.Func1<List<WorkoutEntry>, List<Activity2>> {
        public IdsExtractor() {
        }

        @Override
        public final List<Activity2> call(List<WorkoutEntry> workoutEntries) {
            List<Activity2> ids = new ArrayList<>();
            for (WorkoutEntry workoutEntry: workoutEntries) {
                ids.add(workoutEntry.workout);
            }
            return ids;
        }
    }
}
