/*
 * Converts activity definitions from two sources into ActivityDefinition objects: database rows
 * and API JSON models. The cursor path reads named columns, splits comma-separated key columns,
 * decodes the reps blob and maps club id 0 to null. The JSON path turns 0/1 integer flags into
 * booleans and exercise strings into labels. An unknown type or difficulty code becomes an
 * InvalidCursorException or an InvalidJsonModelException. mapList skips such models instead of
 * failing the batch, and join produces the comma form that splitCsv reads back.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.label.Label;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ActivityDefinitionCursorMapper extends Mappers

        implements Mappers.CursorMapper, Mappers.JsonListMapper<ActivityDefinitionJsonModel, ActivityDefinition> {

    @Override
    public final Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return mapCursor(cursor);
    }

    @Override
    @NonNull
    public final List<ActivityDefinition> mapList(List<ActivityDefinitionJsonModel> models) {
        // Sized for the whole input, but the result can be shorter because invalid models are
        // dropped; a null models list throws a NullPointerException at size().
        List<ActivityDefinition> entities = new ArrayList<>(models.size());

        for (int i = 0; i < models.size(); i++) {
            try {
                entities.add(fromJson(models.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return entities;
    }

    private static ActivityDefinition fromJson(ActivityDefinitionJsonModel ac) throws InvalidJsonModelException {
        try {
            // Both lookups throw checked exceptions, which are wrapped below so callers see only
            // InvalidJsonModelException.
            Type type = Type.fromCode(ac.type);
            Difficulty difficulty = Difficulty.fromValue(ac.difficulty);
            List<Label> exercisesLabels = new ArrayList<>();

            List<String> exercises = ac.exercises;
            // A null exercise list from the API yields an empty label list.
            if (exercises != null) {
                for (String exercise : exercises) {
                    exercisesLabels.add(new Label(exercise));
                }
            }

            // The API duration is taken as seconds.
            Duration duration = new Duration(ac.duration, TimeUnit.SECONDS);
            // Integer flags are true only when exactly 1, so a value of 2 maps to false.
            ActivityDefinition activityDefinition = new ActivityDefinition(
                    ac.id,
                    ac.name, ac.urlId,
                    ac.addable == 1,
                    ac.search,
                    type,
                    difficulty,
                    ac.equipment,
                    ac.equipmentKeys,
                    ac.primaryMuscles,
                    ac.primaryMuscleKeys,
                    ac.secondaryMuscles,
                    ac.secondaryMuscleKeys,
                    duration,
                    ac.video,
                    ac.still,
                    ac.thumbnail,
                    ac.order,
                    ac.gps == 1,
                    ac.met,
                    ac.clubId,
                    ac.pro == 1,
                    ac.usesWeights == 1,
                    ac.readonly == 1,
                    ac.isClass == 1,
                    ac.hasDistance == 1,
                    ac.reps,
                    ac.restPeriod,
                    ac.restAfterExercise,
                    ac.youtubeId
            );
            // The constructor takes no exercises, so they are set afterwards, which also points
            // instructions at the same labels.
            activityDefinition.setExercises(exercisesLabels);
            return activityDefinition;
        } catch (Type.UnknownActivityDefinitionType | Difficulty.UnknownDifficultyException e) {
            throw new InvalidJsonModelException(e);
        }
    }

    /**
     * Joins with commas, for example ["a","b"] becomes "a,b"; null or empty input yields null
     * rather than "". Keys containing commas would not split back into the same list.
     */
    public static String join(List<String> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            return TextUtils.join(",", arrayList);
        } else {
            return null;
        }
    }

    /**
     * Null or empty input gives an empty list. "a,b" gives [a, b], and String.split drops trailing
     * empty pieces, so "a,b," also gives [a, b].
     */
    private static List<String> splitCsv(String string) {
        List<String> result = new ArrayList<>();

        if (!TextUtils.isEmpty(string)) {
            Collections.addAll(result, string.split(","));
        }

        return result;
    }

    private static ActivityDefinition mapCursor(Cursor cursor) throws InvalidCursorException {
        // A null decode result leaves reps as an empty list.
        int[] intReps = ByteArrays.bytesToInts(CursorHelper.getBlob(cursor, "def_reps"));

        List<Integer> reps = new ArrayList<>();

        if (intReps != null) {
            for (int intRep : intReps) {
                reps.add(intRep);
            }
        }

        try {
            List<String> equipmentKeys = splitCsv(CursorHelper.getString(cursor, "equipment_keys"));
            List<String> primaryMuscleKeys = splitCsv(CursorHelper.getString(cursor, "musc_prim_keys"));
            List<String> secondaryMuscleKeys = splitCsv(CursorHelper.getString(cursor, "musc_sec_keys"));
            Duration duration = new Duration(CursorHelper.getLong(cursor, "def_duration"), TimeUnit.SECONDS);
            // A stored club id of 0 means no club and becomes null.
            Long clubId = CursorHelper.getLong(cursor, "club_id") == 0 ? null : CursorHelper.getLong(cursor, "club_id");

            // No exercises are read from the row, so definitions mapped from a cursor keep the
            // empty exercise list.
            ActivityDefinition activityDefinition = new ActivityDefinition(
                    CursorHelper.getLong(cursor, "actdefid"),
                    CursorHelper.getString(cursor, "name"),
                    CursorHelper.getString(cursor, "url_id"),
                    CursorHelper.getBoolean(cursor, "addable"),
                    CursorHelper.getString(cursor, "search"),
                    Type.fromCode(CursorHelper.getInt(cursor, "activitytype")),
                    Difficulty.fromValue(CursorHelper.getInt(cursor, "difficulty")),
                    CursorHelper.getString(cursor, "equipment"),
                    equipmentKeys, CursorHelper.getString(cursor, "musc_prim"),
                    primaryMuscleKeys, CursorHelper.getString(cursor, "musc_sec"),
                    secondaryMuscleKeys, duration,
                    CursorHelper.getString(cursor, "video"),
                    CursorHelper.getString(cursor, "still"),
                    CursorHelper.getString(cursor, "thumbnail"),
                    CursorHelper.getInt(cursor, "ord"),
                    CursorHelper.getBoolean(cursor, "gps"),
                    CursorHelper.getFloat(cursor, "met"), clubId,
                    CursorHelper.getBoolean(cursor, "pro"),
                    CursorHelper.getBoolean(cursor, "usesweights"),
                    CursorHelper.getBoolean(cursor, "readonly"),
                    CursorHelper.getBoolean(cursor, "is_class"),
                    CursorHelper.getBoolean(cursor, "hasdistance"),
                    reps,
                    CursorHelper.getInt(cursor, "rest_period"),
                    CursorHelper.getInt(cursor, "rest_after_exercise"),
                    CursorHelper.getString(cursor, "youtube_id")
            );
            return activityDefinition;
        } catch (Type.UnknownActivityDefinitionType e) {
            throw new InvalidCursorException(e);
        } catch (Difficulty.UnknownDifficultyException e) {
            throw new InvalidCursorException(e);
        }
    }
}
