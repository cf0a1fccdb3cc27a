/*
 * Writes activity instances and keeps plan durations in step. save, saveAll, saveAndUpdateDuration
 * and delete each run an insert, update or delete task and then flatMap its Integer result through
 * ActivityDurationUpdater, which recalculates the durations of the affected plan definitions. The
 * static purge, purgeAll and update helpers run their task alone, without that step. The instance
 * methods need durationUpdater injected first, because they call it while building the chain.
 */
package velrato.android.common.structure.domain.activityinstance;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.write.DeleteActivityInstance;
import velrato.android.common.structure.domain.activityinstance.write.DeleteTimestampedActivityInstances;
import velrato.android.common.structure.domain.activityinstance.write.InsertActivityInstance;
import velrato.android.common.structure.domain.activityinstance.write.UpdateActivityInstance;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import rx.Observable;

import java.util.Arrays;
import java.util.List;

public final class ActivityInstanceStore extends DbEntity {
    ActivityMapper activityMapper;
    ActivityDefinitionQuery activityDao;
    WorkoutCalculator ownerMapper;
    ActivityDurationUpdater durationUpdater;

    public ActivityInstanceStore() {
    }

    public final Observable<Integer> save(Activity2 activity2) {
        // A single save is a one-element saveAll, so it takes the same insert and duration path.
        return saveAll(Arrays.asList(activity2));
    }

    public final Observable<Integer> saveAll(List<Activity2> activity2s) {
        // The duration recalculation is chained after the insert emits and receives the same list,
        // so it covers every plan definition touched by the batch.
        return new InsertActivityInstance(activity2s).observe()
                .flatMap(durationUpdater.durationUpdateFunction(activity2s));
    }

    public final Observable<Integer> saveAndUpdateDuration(Activity2 activity2) {
        // Writes every column that ActivityMapper produces for the activity, then recalculates the
        // duration of its plan definition.
        return update(activity2, ActivityMapper.toContentValues(activity2))
                .flatMap(durationUpdater.durationUpdateFunction(activity2));
    }

    public static Observable<Integer> purge(Activity2 activity2) {
        // Deletes the row through DeleteActivityInstance with no duration update; delete() adds
        // that step.
        return new DeleteActivityInstance(Arrays.asList(activity2)).observe();
    }

    public static Observable<Integer> purgeAll() {
        return new DeleteTimestampedActivityInstances().observe();
    }

    /**
     * Marks the activity instance as deleted when it has an activity instance id,
     * otherwise purges it. Afterwards the affected plan durations are updated.
     *
     * @param activity2 the activity instance to delete
     * @return an observable of the running mutation
     */
    public final Observable<Integer> delete(Activity2 activity2) {
        Observable<Integer> updateObservable;
        // A row that has an activity instance id is kept and flagged deleted = 1, which every
        // query in ActivityInstanceQueries filters out.
        if (activity2.activityInstanceId != null) {
            ContentValues content = new ContentValues();
            content.put("deleted", 1);
            updateObservable = update(activity2, content);
        } else {
            updateObservable = purge(activity2);
        }
        return updateObservable.flatMap(durationUpdater.durationUpdateFunction(activity2));
    }

    public static Observable<Integer> update(Activity2 activity2, ContentValues contentValues) {
        // Shared by saveAndUpdateDuration and delete, this runs the update task with exactly the
        // columns it is given.
        return new UpdateActivityInstance(activity2, contentValues).observe();
    }
}
