/*
 * Creates the achievement_definition table through a fluent builder, adding one column per call
 * and then calling create().
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import static fenterix.android.common.flags.SqliteUtils.newTableBuilder;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils.ColumnConstraint;
import fenterix.android.common.flags.SqliteUtils.ColumnType;

/**
 * A schema for the achievement_definition table is useful for setting up the database.
 */
public final class AchievementSchema {

    /**
     * ach_id is a unique integer; name, url_id, thumb, hidden, points and achieved_message are NOT
     * NULL, while type and hint may be null. Inserts must supply every NOT NULL column or SQLite
     * rejects the row. hidden holds a boolean as an integer, which AchievementDefinitionInsert
     * writes as 0 or 1.
     */
    public static void createTable(SQLiteDatabase db) {
        newTableBuilder(db, "achievement_definition")
                .column("ach_id", ColumnType.INTEGER, ColumnConstraint.UNIQUE)
                .column("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .column("url_id", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .column("thumb", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .column("hidden", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .column("points", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .column("type", ColumnType.TEXT)
                .column("achieved_message", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .column("hint", ColumnType.TEXT)
                .create();
    }
}
