/*
 * Converts achievements between three forms: API JSON models into AchievementInstance objects
 * (mapList), one local database row into an object (fromCursor, which mapCursor delegates to), and
 * an object into ContentValues for writing (toContentValues). The JSON timestamp is read with
 * DateTime.ofSeconds. The table column is written with toMillis and read back with ofMillis, so
 * only the database path round-trips in one unit.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class AchievementInstanceMapper extends Mappers implements Mappers.CursorMapper, Mappers.JsonListMapper<AchievementInstanceJsonModel, AchievementInstance> {
    public AchievementInstanceMapper() {
    }

    public final Object mapCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    public final List<AchievementInstance> mapList(List<AchievementInstanceJsonModel> jsonModelList) {
        List<AchievementInstance> achievementInstanceList = new ArrayList<>();
        for (int i = 0; i < jsonModelList.size(); i++) {
            AchievementInstanceJsonModel achievementInstanceJsonModel = jsonModelList.get(i);
            AchievementInstanceJsonModel jsonModel = achievementInstanceJsonModel;
            DateTime datetime = DateTime.ofSeconds(jsonModel.timestampAchieved);
            // Instances from the API always start as not viewed, and deleted is true only when the
            // JSON value is exactly 1.
            AchievementInstance achievementInstance = new AchievementInstance(jsonModel.achievementId, jsonModel.progress, jsonModel.deleted==1, datetime, false);
            achievementInstanceList.add(achievementInstance);
        }

        return achievementInstanceList;
    }

    public static ContentValues toContentValues(AchievementInstance achievementInstance) {
        ContentValues values = new ContentValues();
        DateTime timestamp = achievementInstance.timestamp;

        values.put("ach_id", achievementInstance.achievementId);
        values.put("progress", achievementInstance.progress);
        values.put("deleted", achievementInstance.deleted ? 1 : 0);
        // The timestamp must be non-null, or toMillis throws NullPointerException.
        values.put("timestamp_achieved", timestamp.toMillis());

        // The viewed column is only included when true. An update with these values therefore
        // never clears a viewed flag already stored, and an insert of an unviewed instance leaves
        // the column to the table's default.
        if (achievementInstance.viewed) {
            values.put("viewed", 1);
        }

        return values;
    }

    public final AchievementInstance fromCursor(Cursor cursor) {
        long achievementId = CursorHelper.getLong(cursor, "ach_id");
        int progress = CursorHelper.getInt(cursor, "progress");
        boolean deleted = CursorHelper.getBoolean(cursor, "deleted");
        DateTime timestamp = DateTime.ofMillis(CursorHelper.getLong(cursor, "timestamp_achieved"));
        boolean viewed = CursorHelper.getBoolean(cursor, "viewed");
        return new AchievementInstance(achievementId, progress, deleted, timestamp, viewed);
    }
}
