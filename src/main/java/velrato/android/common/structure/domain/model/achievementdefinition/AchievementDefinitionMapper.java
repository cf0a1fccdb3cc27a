/*
 * Turns achievement definitions into AchievementDefinition objects from two sources: one row of
 * the local database through fromCursor, which mapCursor delegates to, and a list of API JSON
 * models through mapList. Both paths hand the constructor the same nine values in the same order:
 * id, name, URL id, thumbnail, hidden flag, points, type, achieved message and hint. A change to
 * the constructor therefore has to be made in both places.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class AchievementDefinitionMapper extends Mappers implements Mappers.CursorMapper, Mappers.JsonListMapper<AchievementDefinitionJsonModel, AchievementDefinition> {
    public AchievementDefinitionMapper() {
    }

    public final Object mapCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    public final List<AchievementDefinition> mapList(List<AchievementDefinitionJsonModel> jsonModelList) {
        List<AchievementDefinition> achievementDefinitionList = new ArrayList();

        for(int i = 0; i < jsonModelList.size(); ++i) {
            AchievementDefinitionJsonModel achievementDefinitionJsonModel = jsonModelList.get(i);
            AchievementDefinitionJsonModel jsonModel = achievementDefinitionJsonModel;
            // The JSON id is a string parsed with Long.parseLong, so a null or non-numeric id
            // throws NumberFormatException and stops the whole list. Hidden is true only when the
            // JSON value is exactly 1.
            AchievementDefinition achievementDefinition = new AchievementDefinition(Long.parseLong(jsonModel.id), jsonModel.name, jsonModel.urlId, jsonModel.thumb, jsonModel.hidden==1, jsonModel.points, jsonModel.type, jsonModel.achievedMessage, jsonModel.hint);
            achievementDefinitionList.add(achievementDefinition);
        }

        return achievementDefinitionList;
    }

    /**
     * The points column becomes the xp value, and the hidden column is read as a boolean through
     * CursorHelper.
     */
    public final AchievementDefinition fromCursor(Cursor cursor) {
        long id = CursorHelper.getLong(cursor, "ach_id");
        String name = CursorHelper.getString(cursor, "name");
        String urlName = CursorHelper.getString(cursor, "url_id");
        String iconUrl = CursorHelper.getString(cursor, "thumb");
        boolean hidden = CursorHelper.getBoolean(cursor, "hidden");
        int xp = CursorHelper.getInt(cursor, "points");
        String achievementInstanceType = CursorHelper.getString(cursor, "type");
        String message = CursorHelper.getString(cursor, "achieved_message");
        String hint = CursorHelper.getString(cursor, "hint");
        return new AchievementDefinition(id, name, urlName, iconUrl, hidden, xp, achievementInstanceType, message, hint);
    }
}
