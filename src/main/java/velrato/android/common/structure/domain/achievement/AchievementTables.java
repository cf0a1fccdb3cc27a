/*
 * Creates the achievement_instance SQLite table through the SqliteUtils table builder, with
 * integer columns for the achievement id, the deleted flag, the achieved timestamp, progress and
 * viewed state.
 */
package velrato.android.common.structure.domain.achievement;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils;

/**
 * Defines SQLite logic to create the table for achievement instances.
 */
public final class AchievementTables {

    public static void createTable(SQLiteDatabase db) {
        // Only viewed may hold null, and the UNIQUE constraint on ach_id allows at most one row
        // per achievement id.
        SqliteUtils.newTableBuilder(db, "achievement_instance")
                .column("ach_id", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.UNIQUE)
                .column("deleted", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .column("timestamp_achieved", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .column("progress", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .column("viewed", SqliteUtils.ColumnType.INTEGER)
                .build();
    }
}
