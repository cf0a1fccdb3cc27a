/*
 * Maps the current cursor row to a WorkoutEditorActivityItem. Ids, name and the pro flag are read
 * by column name, and the thumbnail and summary come from the inherited
 * ActivityListItemCursorMapper helpers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapper;

public final class WorkoutEditorActivityMapper extends ActivityListItemCursorMapper implements Mappers.CursorMapper {

    @Override
    public Object fromCursor(Cursor cursor) {
        // The cursor must already be positioned on the row to map, and its projection must include
        // the _id, actdefid, name and pro columns.
        return new WorkoutEditorActivityItem(
                CursorHelper.getLong(cursor, "_id"),
                CursorHelper.getLong(cursor, "actdefid"),
                getThumbnailUrl(cursor),
                getDefaultThumbnailRes(cursor),
                CursorHelper.getString(cursor, "name"),
                getSummary(cursor),
                CursorHelper.getBoolean(cursor, "pro")
        );
    }
}
