/*
 * Converts activity records between three forms: database cursor rows, ContentValues for writing
 * rows, and ActivityJsonModel objects from the API. Each form ends as or starts from an Activity2.
 * Speed, distance and each set's weight are stored as bare numbers. When read back, they get the
 * units this mapper holds, which ActivityMapperMembersInjector fills in after construction. So
 * fromCursor and fromJson need an injected instance, while toContentValues is static and needs no
 * units. Sets are kept as two parallel arrays, reps and weights, whose entries are paired by
 * index.
 */
package velrato.android.common.structure.domain.model.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class ActivityMapper extends Mappers
        implements Mappers.CursorMapper, Mappers.JsonListMapper<ActivityJsonModel, Activity2> {

    /**
     * Read by fromCursor and fromJson to give units to bare stored numbers. These fields are
     * filled in by ActivityMapperMembersInjector, not by the constructor.
     */
    WeightUnit weightUnit;
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;

    public ActivityMapper() {
    }

    @Override
    public final Activity2 fromCursor(Cursor cursor) {
        // Duration is kept as whole seconds, matching the totalSeconds value written by
        // toContentValues.
        Duration duration = new Duration(CursorHelper.getLong(cursor, "duration"), TimeUnit.SECONDS);

        Speed speed = new Speed(CursorHelper.getFloat(cursor, "speed"), speedUnit);
        Distance distance = new Distance(CursorHelper.getFloat(cursor, "distance"), distanceUnit);
        // Both columns are byte blobs decoded by ByteArrays; entry i of reps and entry i of
        // weights together make set i.
        int reps[] = ByteArrays.bytesToInts(CursorHelper.getBlob(cursor, "reps"));
        float weights[] = ByteArrays.bytesToFloats(CursorHelper.getBlob(cursor, "weights"));
        List<ActivitySet> sets = new ArrayList<>();

        if (reps != null) {
            // With weights present, each rep count gets the weight at the same index. For example,
            // reps [10, 8] with weights [20.0, 22.5] give sets (10, 20.0) and (8, 22.5).
            if (weights != null && weights.length > 0) {
                for (int i = 0; i < reps.length; i++) {
                    int repsI = reps[i];
                    float weightsI = weights[i];
                    Weight weight = new Weight(weightsI, weightUnit);
                    sets.add(new ActivitySet(repsI, weight));
                }
            } else {
                // No weights, or an empty weights array: each set gets weight 0 in the mapper's
                // unit, so reps [12, 12] give two sets of 12 at 0.
                for (int repsI : reps) {
                    Weight weight = new Weight(0, weightUnit);
                    sets.add(new ActivitySet(repsI, weight));
                }
            }
        }


        long timestampMillis = CursorHelper.getLong(cursor, "timestamp");
        // A stored value of 0 or less means no timestamp, and it becomes null.
        DateTime timestamp = timestampMillis > 0 ? DateTime.ofMillis(timestampMillis) : null;

        // Passed on as stored; if it is 0 or less, the Activity2 constructor puts in the current
        // time.
        DateTime modified = DateTime.ofMillis(CursorHelper.getLong(cursor, "modified"));

        return new Activity2(CursorHelper.getLong(cursor, "_id"),
                CursorHelper.getLong(cursor, "actinstid"),
                CursorHelper.getLong(cursor, "actdefid"),
                CursorHelper.getInt(cursor, "inst_rest_period"),
                CursorHelper.getInt(cursor, "inst_rest_after_exercise"),
                CursorHelper.getInt(cursor, "steps"),
                duration,
                CursorHelper.getBoolean(cursor, "done"),
                CursorHelper.getInt(cursor, "kcal"),
                speed,
                distance,
                CursorHelper.getLong(cursor, "planinstid"),
                CursorHelper.getLong(cursor, "plan_definition_local_id"),
                CursorHelper.getLong(cursor, "planid"),
                CursorHelper.getInt(cursor, "dayid"),
                CursorHelper.getInt(cursor, "ord"),
                timestamp,
                modified,
                sets,
                CursorHelper.getString(cursor, "coach_note"),
                CursorHelper.getString(cursor, "external_activity_id"),
                CursorHelper.getString(cursor, "external_origin"),
                CursorHelper.getString(cursor, "client_id"),
                CursorHelper.getBoolean(cursor, "dirty"),
                CursorHelper.getBoolean(cursor, "deleted"));
    }

    /**
     * Builds the column values for one activity, mirroring the columns fromCursor reads, except
     * that the local id "_id" is not put. Speed, distance and weights lose their units here, so
     * they must be read back with the same units.
     */
    public static ContentValues toContentValues(final Activity2 activity) {
        ContentValues cv = new ContentValues();

        Long timestamp = activity.timestamp == null ? null : activity.timestamp.toMillis();
        Integer calories = activity.calories == null ? null : activity.calories.first;

        List<Integer> repsList = new ArrayList<>();
        List<Float> weightsList = new ArrayList<>();
        // Walks the sets once and fills both lists in step, so index i in reps and in weights
        // always refers to the same set.
        for (ActivitySet activitySet : activity.sets) {
            repsList.add(activitySet.reps);
            weightsList.add(activitySet.weight.value);
        }

        cv.put("actinstid", activity.activityInstanceId);
        cv.put("actdefid", activity.activityDefinitionId);
        cv.put("plan_definition_local_id", activity.planDefinitionLocalId);
        cv.put("planid", activity.planId);
        cv.put("planinstid", activity.planInstanceId);
        cv.put("dayid", activity.dayId);
        cv.put("ord", activity.order);
        cv.put("done", activity.done ? 1 : 0);
        cv.put("dirty", activity.dirty ? 1 : 0);
        cv.put("modified", activity.modified.toMillis());
        cv.put("timestamp", timestamp);
        cv.put("steps", activity.steps);
        cv.put("duration", activity.duration.totalSeconds());
        // Only the numeric value is stored; the unit comes back from the reading mapper's
        // distanceUnit, and the same holds for speed.
        cv.put("distance", activity.distance.value);
        cv.put("speed", activity.speed.value);
        cv.put("kcal", calories);
        cv.put("coach_note", activity.coachNote);
        cv.put("inst_rest_after_exercise", activity.instRestAfterExercise);
        cv.put("inst_rest_period", activity.instRestPeriod);
        cv.put("external_activity_id", activity.externalActivityId);
        cv.put("external_origin", activity.externalOrigin);
        // An empty or null client id gets a new random UUID in the stored row only; the Activity2
        // object itself keeps its old value.
        cv.put("client_id", TextUtils.isEmpty(activity.clientId) ? UUID.randomUUID().toString() : activity.clientId);
        cv.put("dirty", activity.dirty ? 1 : 0);
        cv.put("deleted", activity.deleted ? 1 : 0);
        cv.put("reps", ByteArrays.intsToBytes(repsList));
        cv.put("weights", ByteArrays.floatsToBytes(weightsList));

        return cv;
    }

    /**
     * Maps each JSON model in order, one Activity2 per element; the input list must not be null,
     * and an empty list gives an empty result.
     */
    @Override
    @NonNull
    public final List<Activity2> mapList(List<ActivityJsonModel> activityJsonModelList) {
        List<Activity2> activityList = new ArrayList<>();
        for (int i = 0; i < activityJsonModelList.size(); i++) {
            activityList.add(fromJson(activityJsonModelList.get(i)));
        }
        return activityList;
    }

    public final Activity2 fromJson(ActivityJsonModel activityJsonModel) {
        // Both duration and the timestamps arrive in seconds, unlike the database, which keeps
        // timestamps in milliseconds.
        Duration duration = new Duration(activityJsonModel.duration, TimeUnit.SECONDS);
        DateTime timestamp = activityJsonModel.timestamp == null ? null : DateTime.ofSeconds(activityJsonModel.timestamp);
        // The edit time, timestamp_edit, becomes the modification time.
        DateTime modified = DateTime.ofSeconds(activityJsonModel.timestamp_edit);
        Speed speed = new Speed(activityJsonModel.speed, speedUnit);
        Distance distance = new Distance(activityJsonModel.distance, distanceUnit);

        List<ActivitySet> sets = new ArrayList<>();
        if (activityJsonModel.reps != null) {
            if (activityJsonModel.weights != null) {
                for (int i = 0; i < activityJsonModel.reps.size(); i++) {
                    int repsI = activityJsonModel.reps.get(i);
                    // A weights list shorter than reps is padded with 0. For example, reps [12,
                    // 10, 8] with weights [20, 25] give a third set of 8 at weight 0. Extra
                    // weights beyond the reps count are ignored.
                    float weightsI = i < activityJsonModel.weights.size() ? activityJsonModel.weights.get(i) : 0;
                    Weight weight = new Weight(weightsI, weightUnit);
                    sets.add(new ActivitySet(repsI, weight));
                }
            } else {
                for (int repsI : activityJsonModel.reps) {
                    Weight weight = new Weight(0, weightUnit);
                    sets.add(new ActivitySet(repsI, weight));
                }
            }
        }

        // A server record has no local ids yet. So localId, planDefinitionLocalId, dayId and
        // clientId are null, and dirty is false because the data already matches the server. done
        // and deleted are true only when their JSON value is exactly 1.
        return new Activity2(null,
                activityJsonModel.act_inst_id,
                activityJsonModel.act_id,
                activityJsonModel.rest_period,
                activityJsonModel.rest_after_exercise,
                activityJsonModel.steps,
                duration,
                activityJsonModel.done == 1,
                activityJsonModel.kcal,
                speed,
                distance,
                activityJsonModel.plan_instance_id,
                null,
                activityJsonModel.plan_id,
                null,
                activityJsonModel.order,
                timestamp,
                modified,
                sets,
                activityJsonModel.note,
                activityJsonModel.external_activity_id,
                activityJsonModel.external_origin,
                null,
                false,
                activityJsonModel.deleted == 1);
    }
}
