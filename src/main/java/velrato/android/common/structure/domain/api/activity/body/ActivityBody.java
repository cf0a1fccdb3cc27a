/*
 * Builds the JSON body for an activity request from the values passed to the constructor. It is
 * itself a JSON object (a JsonParams), so request builders can return it directly as their
 * payload. Each value is written under its API key, mostly through JsonParams helpers. The sets
 * are split into two parallel arrays, "reps" and "weights", with one entry per set in list order.
 */
package velrato.android.common.structure.domain.api.activity.body;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.domain.api.JsonParams;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ActivityBody extends JsonParams {
    /**
     * Kept as a field so request builders can put the instance id in their URL path. It may be
     * null.
     */
    public final Long activityInstanceId;

    public ActivityBody(
            long actId, Long actInstId, // Activity Definition, Activity Instance
            long planId, long planInstanceId, int order,
            DateTime created, // Timestamp
            DateTime updated, // Edit timestamp
            boolean done, // if the Activity is done
            int kcal, Duration duration, // Calories, Duration, Distance, Speed
            Distance distance, Speed speed,
            List<ActivitySet> sets, // (Weight, Reps)
            long steps, int instRestPeriod, int instRestAfterExercise, // Steps, Rest Period, Rest After
            String externalActivityId, String externalOrigin, String clientId) {
        // Set before the try block, so the id is kept even if writing one of the JSON keys fails.
        activityInstanceId = actInstId;

        try {
            put("act_id", actId);
            putPositiveLong("act_inst_id", actInstId);
            putPositiveLong("plan_id", Long.valueOf(planId));
            putPositiveLong("plan_inst_id", Long.valueOf(planInstanceId));
            putPositiveInteger("order", Integer.valueOf(order));
            // The API gets done as a number: true becomes 1 and false becomes 0.
            put("done", (done ? 1 : 0));
            putPositiveEntityId("timestamp", created);
            putPositiveEntityId("timestamp_edit", updated);
            putPositiveInteger("kcal", Integer.valueOf(kcal));
            // Duration is sent as whole seconds. duration, distance and speed must not be null,
            // because they are dereferenced here.
            putPositiveInteger("duration", Integer.valueOf(duration.totalSeconds()));
            putPositiveFloat("distance", Float.valueOf(distance.value));
            putPositiveFloat("speed", Float.valueOf(speed.value));
            // Index i of "reps" and index i of "weights" both belong to set i, so the two arrays
            // always have the same length. For example, sets (10 reps, 20.0) and (8 reps, 25.0)
            // give reps [10, 8] and weights [20.0, 25.0]. sets must not be null.
            JSONArray repsArray = new JSONArray();
            for(ActivitySet set : sets) {
                repsArray.put(Integer.valueOf(set.reps));
            }
            put("reps", repsArray);
            put("weights", buildWeights(sets));

            putPositiveLong("steps", Long.valueOf(steps));
            putPositiveInteger("rest_period", Integer.valueOf(instRestPeriod));
            putPositiveInteger("rest_after_exercise", Integer.valueOf(instRestAfterExercise));

            putNonEmptyString("external_activity_id", externalActivityId);
            putNonEmptyString("external_origin", externalOrigin);
            putNonEmptyString("client_id", clientId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Collects each set's weight value in list order. Every set must have a non-null weight.
     */
    @NonNull
    private static JSONArray buildWeights(List<ActivitySet> sets) {
        JSONArray weightsArray = new JSONArray();
        for(ActivitySet set : sets) {
            weightsArray.put(Float.valueOf(set.weight.value));
        }
        return weightsArray;
    }
}
