/*
 * Turns the row a database cursor is positioned on into an ActivityListItem. It reads the id,
 * definition id, name, pro flag and day id columns by name, and takes the thumbnail URL, fallback
 * image and summary from the inherited helpers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapper;

public final class ActivityItemMapper extends ActivityListItemCursorMapper implements Mappers.CursorMapper {

    @Override
    public final Object fromCursor(Cursor source) {
        // Moving the cursor is the caller's job. The column names used here have to appear in the
        // query's projection for the lookups to find them.
        return new ActivityListItem(
                CursorHelper.getLong(source, "_id"),
                CursorHelper.getLong(source, "actdefid"),
                getThumbnailUrl(source),
                getDefaultThumbnailRes(source),
                CursorHelper.getString(source, "name"),
                getSummary(source),
                CursorHelper.getBoolean(source, "pro"),
                CursorHelper.getInt(source, "dayid"));
    }
}
