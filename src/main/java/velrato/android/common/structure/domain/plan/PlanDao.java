/*
 * Provides static entry points that wrap plan write operations as Observables of Integer counts.
 * Deleting plans goes through PlanDeleteOperation, reached by deletePlans, delete and savePlans.
 * Updating a plan row by _id goes through PlanUpdateOperation. savePlan and sortPlans both go
 * through PlanSaveOperation. saveActivityInstances ties each activity instance of a plan to a plan
 * id and emits over the combined updates through ListSizeEmitter.
 */
package velrato.android.common.structure.domain.plan;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.sync.plan.store.PlanDeleteOperation;
import velrato.android.common.structure.domain.sync.plan.store.PlanSaveOperation;
import velrato.android.common.structure.domain.sync.plan.store.PlanUpdateOperation;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public final class PlanDao extends DbEntity {
    /**
     * These four fields are filled by PlanDaoInjector when PlanDaoFactory builds an instance.
     */
    ActivityInstanceStore activityRepository;
    SQLiteDatabase database;
    PlanDefinitionMapper planStore;
    ActivityMapper setStore;

    /** Removes the plans and their unscheduled activities; the same as {@link #savePlans(List)}. */
    public static Observable<Integer> deletePlans(List<PlanDefinition> list) {
        return savePlans(list);
    }

    /**
     * Wraps the single plan in a one-element list and takes the same PlanDeleteOperation path as
     * savePlans.
     */
    public static Observable<Integer> delete(PlanDefinition planDefinition) {
        return savePlans(java.util.Collections.singletonList(planDefinition));
    }

    /** The same as {@link #updatePlanById(ContentValues, Long)}. */
    public static Observable<Integer> update(ContentValues contentValues, Long id) {
        return updatePlanById(contentValues, id);
    }

    public static Observable<Integer> savePlans(List<PlanDefinition> list) {
        return new PlanDeleteOperation(list).observe();
    }

    public static Observable<Integer> updatePlanById(ContentValues contentValues, Long id) {
        // A null id selects rows whose _id IS NULL and passes no arguments. Otherwise the clause
        // is "_id = ?" with the id as its one string argument; for example, id 42 gives "_id = ?"
        // and {"42"}.
        return new PlanUpdateOperation(contentValues, id == null ? String.format("%s IS NULL", "_id") : String.format("%s = ?", "_id"), id == null ? new String[0] : new String[]{String.valueOf(id)}).observe();
    }

    public static Observable<Integer> savePlan(PlanDefinition planDefinition) {
        // Wraps the single plan in a one-element list for PlanSaveOperation.
        return new PlanSaveOperation(java.util.Collections.singletonList(planDefinition)).observe();
    }

    public static Observable<Integer> sortPlans(List<PlanDefinition> list) {
        // Runs the same PlanSaveOperation as savePlan, over the whole list.
        return new PlanSaveOperation(list).observe();
    }

    /**
     * activityInstanceIds is indexed like planDefinition.activities: the outer index is the day
     * and the inner index is the activity within that day. Each day's id list must be at least as
     * long as its activity list, and activities must have at least as many days as
     * activityInstanceIds, or get() throws.
     */
    public static Observable<Integer> saveActivityInstances(PlanDefinition planDefinition, long planId, List<List<Long>> activityInstanceIds) {
        ArrayList updates = new ArrayList();
        int size = activityInstanceIds.size();
        for (int i = 0; i < size; i++) {
            List<Long> dayIds = activityInstanceIds.get(i);
            List<Activity2> dayActivities = planDefinition.activities.get(i);
            for (int k = 0; k < dayActivities.size(); k++) {
                Activity2 activity = dayActivities.get(k);
                // A null id in the list throws when it is unboxed.
                long longValue = dayIds.get(k).longValue();
                ContentValues contentValues = new ContentValues();
                contentValues.put("actinstid", Long.valueOf(longValue));
                contentValues.put("planid", Long.valueOf(planId));
                // Each linked instance is stored with dirty set to 0, next to its instance id and
                // the given plan id.
                contentValues.put("dirty", (Integer) 0);
                updates.add(ActivityInstanceStore.update(activity, contentValues));
            }
        }
        // An empty activityInstanceIds gives an empty update list for ListSizeEmitter.
        return Observable.create(new ListSizeEmitter(updates));
    }
}
