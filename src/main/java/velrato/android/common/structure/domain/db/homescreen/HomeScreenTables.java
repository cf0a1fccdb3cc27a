/*
 * Creates the custom_home_screen_settings table through the TableBuilder helper, with an id
 * column, the helper's default columns and one NOT NULL column for each club style setting.
 */
package velrato.android.common.structure.domain.db.homescreen;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils.TableBuilder;
import fenterix.android.common.flags.SqliteUtils.ColumnConstraint;
import fenterix.android.common.flags.SqliteUtils.ColumnType;

public final class HomeScreenTables {
    public static void createTable(SQLiteDatabase db) {
        // club_id is UNIQUE, so HomeScreenPut's replace swaps out a club's existing row and the
        // table keeps at most one settings row per club.
        TableBuilder.forTable(db, "custom_home_screen_settings").addIdColumn()
                .addColumn("club_id", ColumnType.INTEGER, ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE).addDefaultColumns()
                .addColumn("background_color", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("items_per_row", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .addColumn("horizontal_text_alignment", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("text_shadow_enabled", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .addColumn("shape", ColumnType.TEXT, ColumnConstraint.NOTNULL).create();
    }
}
