/*
 * Builds a ClubStyle from the current row of a database cursor, reading each column through
 * CursorHelper.
 */
package velrato.android.common.structure.domain.model.club.style;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;

public final class ClubStyleMapper extends Mappers implements Mappers.CursorMapper {
    @Override
    public final Object fromCursor(Cursor cursor) {
        return new ClubStyle(
                CursorHelper.getLong(cursor, "club_id"),
                CursorHelper.getString(cursor, "background_color"),
                CursorHelper.getInt(cursor, "items_per_row"),
                CursorHelper.getString(cursor, "horizontal_text_alignment"),
                CursorHelper.getInt(cursor, "text_shadow_enabled") == 1,
                CursorHelper.getString(cursor, "shape"));
    }
}
