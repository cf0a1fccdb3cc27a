/*
 * Writes each activity definition into activitydef with SQLite's replace-on-conflict and, when
 * that insert gives a row id, swaps the definition's instruction rows for one row per entry in its
 * exercises list. countItem flattens the model into column values, inserts it, and then clears and
 * refills instructions through insertInstructions. The constructor builds an application component
 * and injects this object, so injected fields are set before any item is written.
 */
package velrato.android.common.structure.domain.activitydefinition.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.label.Label;

import java.util.List;

/**
 * Insert a list of {@link ActivityDefinition}s into the database, replacing any conflicts.
 */
public final class ActivityDefinitionPut extends ListCountTask<ActivityDefinition> {

    @Inject
    ActivityDefinitionCursorMapper converter;

    @Override
    public final int countItem(ActivityDefinition activityDefinition) {
        SQLiteDatabase database = this.database;

        ContentValues values = new ContentValues();

        // Each key list is joined into one string by the cursor mapper so it fits a single column;
        // the matching *_keys columns hold these joined forms beside the raw text fields.
        String equipmentPropertyKeys = ActivityDefinitionCursorMapper.join(activityDefinition.equipmentKeys);
        String musclePropertyKeys = ActivityDefinitionCursorMapper.join(activityDefinition.primaryMuscleKeys);
        String secondaryMusclePropertyKeys = ActivityDefinitionCursorMapper.join(activityDefinition.secondaryMuscleKeys);
        // The duration is stored as whole seconds in def_duration.
        int defaultDuration = activityDefinition.duration.totalSeconds();

        values.put("actdefid", activityDefinition.id);
        values.put("name", activityDefinition.name);
        // name_safe holds a sanitized copy of the name next to the raw one.
        values.put("name_safe", ActivityDefinition.sanitize(activityDefinition.name));
        values.put("url_id", activityDefinition.urlId);
        // SQLite has no boolean type, so this flag and the other flags below are stored as 1 or 0.
        values.put("addable", activityDefinition.addable ? 1 : 0);
        values.put("search", activityDefinition.search);
        values.put("activitytype", activityDefinition.type.code);
        values.put("difficulty", activityDefinition.difficulty.value);
        values.put("equipment", activityDefinition.equipment);
        values.put("equipment_keys", equipmentPropertyKeys);
        values.put("musc_prim", activityDefinition.primaryMuscles);
        values.put("musc_prim_keys", musclePropertyKeys);
        values.put("musc_sec", activityDefinition.secondaryMuscles);
        values.put("musc_sec_keys", secondaryMusclePropertyKeys);
        values.put("def_duration", defaultDuration);
        values.put("video", activityDefinition.video);
        values.put("still", activityDefinition.getStillPath());
        values.put("thumbnail", activityDefinition.thumbnail);
        values.put("ord", activityDefinition.order);
        values.put("gps", activityDefinition.hasGps ? 1 : 0);
        values.put("met", activityDefinition.met);
        values.put("club_id", activityDefinition.clubId);
        values.put("pro", activityDefinition.pro ? 1 : 0);
        values.put("usesweights", activityDefinition.usesWeights ? 1 : 0);
        values.put("readonly", activityDefinition.readonly ? 1 : 0);
        values.put("is_class", activityDefinition.isClass ? 1 : 0);
        values.put("hasdistance", activityDefinition.hasDistance ? 1 : 0);
        // The reps int array is packed into bytes and stored as a blob.
        values.put("def_reps", ByteArrays.intsToBytes(activityDefinition.reps));
        values.put("rest_period", activityDefinition.restPeriod);
        values.put("rest_after_exercise", activityDefinition.restAfterExercise);
        values.put("youtube_id", activityDefinition.youtubeId);

        // CONFLICT_REPLACE removes any existing row that clashes on a unique key and inserts this
        // one; insertWithOnConflict returns -1 on error, which skips the instruction step below.
        long rowId = database.insertWithOnConflict("activitydef", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        // Re-insert the instructions, if we had a successful insert.
        if (rowId > 0) {
            long activityDefinitionId = activityDefinition.id;

            // Old instruction rows are cleared first so putting the same definition twice leaves
            // one copy of each instruction rather than duplicates.
            this.database.delete("instructions", whereClause("actdefid", activityDefinitionId), whereArgs(activityDefinitionId));

            insertInstructions(activityDefinition);
        }

        // Counts 1 per stored definition and 0 for a failed insert; instruction rows never add to
        // the count.
        return rowId > 0 ? 1 : 0;
    }

    public ActivityDefinitionPut(List<ActivityDefinition> activityDefinitions) {
        super(activityDefinitions);
        // Injection happens in the constructor, so converter is set as soon as the task exists.
        ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
    }

    private void insertInstructions(ActivityDefinition activityDefinition) {
        List<Label> instructions = activityDefinition.exercises;

        // An empty exercises list inserts nothing, leaving the definition with no instructions
        // after the delete in countItem.
        for (int i = 0; i < instructions.size(); i++) {
            Label instruction = instructions.get(i);

            ContentValues values = new ContentValues();

            values.put("actdefid", activityDefinition.id);
            values.put("description", instruction.text);

            // The row id from insert is not checked, so a failed instruction insert does not
            // change the returned count.
            database.insert("instructions", null, values);
        }
    }
}
