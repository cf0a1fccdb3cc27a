/*
 * Builds the JSON body for a plan definition. It is a JsonParams object carrying name, goal,
 * duration, description and "act_days", a nested array with one inner array of activity objects
 * per day. Each activity becomes an object with its definition id, edit time in seconds, rest
 * values, duration and the reps of each set. Conversion errors are logged to the crash reporter
 * rather than thrown, so callers always get an object back, though it may be incomplete.
 */
package velrato.android.common.structure.domain.api.plandefinition.json;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.JsonParams;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class PlanDefinitionJson extends JsonParams {

    public PlanDefinitionJson(String name, PlanGoal goal, long durationInDays, String description, @NonNull List<List<Activity2>> actsPerDay) {
        super();
        // When a put fails, the keys after it are never written, and the partly filled object is
        // kept.
        try {
            this.put("name", name);
            // goal is dereferenced, so a null goal throws a NullPointerException that the
            // JSONException handler does not catch.
            this.put("goal", goal.value);
            this.put("duration", durationInDays);
            this.put("description", description);
            JSONArray jsonActsPerDay = new JSONArray();
            // Days keep their order and positions. [[a, b], [], [c]] becomes [[{..}, {..}], [],
            // [{..}]], so an empty day still takes its slot.
            for (int i = 0, length = actsPerDay.size(); i < length; i++) {
                JSONArray jsonActs = actsToJsonArray(actsPerDay.get(i));
                jsonActsPerDay.put(jsonActs);
            }
            this.put("act_days", jsonActsPerDay);
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }
    }

    @NonNull
    private static JSONArray actsToJsonArray(List<Activity2> acts) {
        JSONArray jsonActs = new JSONArray();
        for (int i = 0; i < acts.size(); i++) {
            JsonParams jsonAct = actToJson(acts.get(i));
            // An activity that failed to convert is dropped, so this day's array can be shorter
            // than its list and later entries shift forward.
            if (jsonAct != null) {
                jsonActs.put(jsonAct);
            }
        }
        return jsonActs;
    }

    @Nullable
    private static JsonParams actToJson(Activity2 act) {
        try {
            JsonParams jsonAct = new JsonParams();
            jsonAct.put("act_id", act.activityDefinitionId);
            // Sent in seconds, while the sync requests in this package send milliseconds.
            jsonAct.put("timestamp_edit", act.modified.toSeconds());
            jsonAct.putPositiveInteger("rest_period", act.instRestPeriod);
            jsonAct.putPositiveInteger("rest_after_exercise", act.instRestAfterExercise);
            // The duration is reduced to total seconds before it is written.
            jsonAct.putPositiveInteger("duration", act.duration.totalSeconds());
            JSONArray jsonSets = new JSONArray();
            List<ActivitySet> sets = act.sets;
            for (int i = 0; i < sets.size(); i++) {
                // Only each set's reps count goes out, as a flat array in set order.
                jsonSets.put(sets.get(i).reps);
            }
            jsonAct.put("reps", jsonSets);
            return jsonAct;
        } catch (JSONException e) {
            CrashReporter.logException(e);
            return null;
        }
    }
}
