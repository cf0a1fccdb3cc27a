/*
 * Creates the user_info table through the SqliteUtils builder and executes it on the given
 * database.
 */
package velrato.android.common.structure.domain.sync.profile;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils;

/**
 * Holds the SQL statement used to create the user profile table.
 */
public final class UserProfileTable {

  public static void createTable(SQLiteDatabase db) {
    // user_id is UNIQUE, so no two rows share a non-null id. Display name, avatar and online flag
    // are NOT NULL, so an insert that lacks any of them is rejected.
    SqliteUtils.newTableBuilder(db, "user_info")
        .column("user_id", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.UNIQUE)
        .endLine()
        .column("user_displayname", SqliteUtils.ColumnType.TEXT, SqliteUtils.Constraint.NOTNULL)
        .column("user_avatar", SqliteUtils.ColumnType.TEXT, SqliteUtils.Constraint.NOTNULL)
        .column("is_online", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.NOTNULL)
        .execute();
  }
}
