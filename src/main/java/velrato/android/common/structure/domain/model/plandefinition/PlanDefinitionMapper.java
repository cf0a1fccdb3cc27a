/*
 * Translates plan definitions between server JSON models, database cursor rows and ContentValues.
 * From JSON, each day's activities are mapped through the injected ActivityMapper and the numeric
 * difficulty and goal codes are resolved to enums. An unknown code raises
 * InvalidJsonModelException, which mapList catches so that plan is skipped. From the cursor the
 * same codes raise InvalidCursorException, and activities come back empty. toContentValues writes
 * the reverse, storing enums as codes and booleans as 0 or 1, but not the local id or activities.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import java.util.ArrayList;
import java.util.List;

public final class PlanDefinitionMapper implements Mappers.CursorMapper,
        Mappers.JsonListMapper<PlanDefinitionJsonModel, PlanDefinition> {
    // Dependencies
    ActivityMapper activityMapper;

    @Override
    @NonNull
    public List<PlanDefinition> mapList(List<PlanDefinitionJsonModel> jsonModels) {
        List<PlanDefinition> planDefinitions = new ArrayList<>();

        // Invalid models are printed and dropped, so the result can be shorter than the input;
        // e.g. three models, one with an unknown goal, give two plans.
        for (int i = 0; i < jsonModels.size(); i++) {
            try {
                planDefinitions.add(fromJsonModel(jsonModels.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return planDefinitions;
    }

    @NonNull
    private PlanDefinition fromJsonModel(PlanDefinitionJsonModel jsonModel)
            throws InvalidJsonModelException {
        // The JSON edit time is read as seconds, while the database column is read and written as
        // milliseconds in fromCursor6 and toContentValues.
        DateTime modified = DateTime.ofSeconds(jsonModel.timestampEdit);

        List<List<Activity2>> days = new ArrayList<>();
        List<List<ActivityJsonModel>> activities = jsonModel.actDays;

        // A null actDays gives a plan with no days; otherwise each inner list becomes one day in
        // the same order.
        for(int i = 0; activities != null && i < activities.size(); i++) {
            List<Activity2> day = new ArrayList<>();
            List<ActivityJsonModel> activityJsonModels = activities.get(i);

            for (int j = 0; j < activityJsonModels.size(); j++) {
                day.add(activityMapper.fromJson(activityJsonModels.get(j)));
            }
            days.add(day);
        }
        final PlanDefinition planDefinition;

        try {
            PlanDifficulty difficulty = PlanDifficulty.fromValue(jsonModel.difficulty);
            PlanGoal goal = PlanGoal.fromValue(jsonModel.goal);

            // The local id is always null and dirty false here; the integer flags count as true
            // only when exactly 1.
            planDefinition = new PlanDefinition(
                    null, jsonModel.planId, jsonModel.name, modified,
                    jsonModel.order,
                    jsonModel.thumbUrl, jsonModel.description,
                    difficulty, jsonModel.duration, goal,
                    jsonModel.equipment, jsonModel.repeatCount, jsonModel.pro == 1, jsonModel.daysPerWeek,
                    jsonModel.isCustom == 1, jsonModel.isPublic == 1, jsonModel.clubId,
                    jsonModel.deleted == 1,
                    false, days);
        } catch (PlanDifficulty.UnknownDifficultyException | PlanGoal.UnknownGoalException e) {
            // Both enum failures are wrapped in the one exception type that mapList catches.
            throw new InvalidJsonModelException(e);
        }

        return planDefinition;
    }

    /**
     * Reads one row by column name through CursorHelper; activities are not part of the row, so
     * they come back as an empty list via the constructor.
     */
    public static PlanDefinition fromCursor6(Cursor cursor) throws InvalidCursorException {
        long millis = CursorHelper.getLong(cursor, "modified");

        // Read as epoch milliseconds, the same unit toContentValues writes.
        DateTime modified = DateTime.ofMillis(millis);

        try {
            int difficultyValue = CursorHelper.getInt(cursor, "difficulty");
            PlanDifficulty difficulty = PlanDifficulty.fromValue(difficultyValue);
            int goalValue = CursorHelper.getInt(cursor, "goal");
            PlanGoal goal = PlanGoal.fromValue(goalValue);

            // Non-positive _id, planid and clubid values become null in the constructor.
            return new PlanDefinition(
                    CursorHelper.getLong(cursor, "_id"),
                    CursorHelper.getLong(cursor, "planid"),
                    CursorHelper.getString(cursor, "name"),
                    modified,
                    CursorHelper.getLong(cursor, "ord"),
                    CursorHelper.getString(cursor, "thumbnail"),
                    CursorHelper.getString(cursor, "descr"),
                    difficulty,
                    CursorHelper.getLong(cursor, "duration"),
                    goal,
                    CursorHelper.getString(cursor, "equipment"),
                    CursorHelper.getInt(cursor, "repeat"),
                    CursorHelper.getBoolean(cursor, "pro"),
                    CursorHelper.getInt(cursor, "perweek"),
                    CursorHelper.getBoolean(cursor, "is_custom"),
                    CursorHelper.getBoolean(cursor, "is_public"),
                    CursorHelper.getLong(cursor, "clubid"),
                    CursorHelper.getBoolean(cursor, "deleted"),
                    CursorHelper.getBoolean(cursor, "dirty"),
                    null
            );
        } catch (PlanDifficulty.UnknownDifficultyException | PlanGoal.UnknownGoalException e) {
            throw new InvalidCursorException(e);
        }
    }

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // Implements Mappers.CursorMapper with the same result as fromCursor6.
        return fromCursor6(cursor);
    }

    /** The same as {@link #toContentValues(PlanDefinition)}. */
    public static ContentValues map(PlanDefinition planDefinition) {
        return toContentValues(planDefinition);
    }

    public static ContentValues toContentValues(PlanDefinition planDefinition) {
        ContentValues values = new ContentValues();
        // A null planId or clubId is stored as SQL NULL.
        values.put("planid", planDefinition.planId);
        values.put("name", planDefinition.name);
        values.put("clubid", planDefinition.clubId);
        values.put("thumbnail", planDefinition.thumbnail);
        // goal and difficulty must be non-null; each is stored as its numeric code, e.g. POWER as
        // 2, which fromValue maps back.
        values.put("goal", planDefinition.goal.value);
        values.put("duration", planDefinition.duration);
        values.put("difficulty", planDefinition.difficulty.value);
        values.put("descr", planDefinition.description);
        values.put("repeat", planDefinition.repeat);
        values.put("pro", planDefinition.pro ? 1 : 0);
        values.put("perweek", planDefinition.perWeek);
        values.put("is_custom", planDefinition.isCustom ? 1 : 0);
        values.put("is_public", planDefinition.isPublic ? 1 : 0);
        String equipment = planDefinition.equipment;
        values.put("equipment", equipment);
        values.put("ord", planDefinition.order);
        // modified must be non-null here; it is stored in milliseconds for fromCursor6 to read
        // back.
        values.put("modified", planDefinition.modified.toMillis());
        values.put("dirty", planDefinition.dirty ? 1 : 0);
        values.put("deleted", planDefinition.deleted ? 1 : 0);
        return values;
    }
}
