/*
 * Creates the SQLite table named plan through the fluent SqliteUtils table builder, one column
 * call per field, and execute runs the statement against the database passed in.
 */
package velrato.android.common.structure.domain.plan;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils;

/**
 * Contains the DDL expression required to create the table used for saving plans.
 */
public final class PlanTable {

    /*
     * Create the plan definition table.
     */
    public static void createTable(SQLiteDatabase db) {
        // planid is UNIQUE, so no two rows share a non-null remote id; SQLite still allows many
        // rows with a null planid because it treats nulls as distinct. name, difficulty, descr,
        // repeat, pro and perweek are NOT NULL, so an insert that lacks any of them fails and
        // SQLiteDatabase.insert returns -1, which PlanSaveOperation treats as not saved.
        SqliteUtils
            .newTableBuilder(db, "plan")
            .begin()
            .column("planid", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.UNIQUE).endLine()
            .column("name", SqliteUtils.ColumnType.TEXT, SqliteUtils.Constraint.NOTNULL).endLine()
            .column("clubid", SqliteUtils.ColumnType.INTEGER).endLine()
            .column("thumbnail", SqliteUtils.ColumnType.TEXT)
            .column("goal", SqliteUtils.ColumnType.INTEGER)
            .column("duration", SqliteUtils.ColumnType.INTEGER)
            .column("difficulty", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.NOTNULL)
            .column("descr", SqliteUtils.ColumnType.TEXT, SqliteUtils.Constraint.NOTNULL)
            .column("repeat", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.NOTNULL)
            .column("pro", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.NOTNULL)
            .column("registered", SqliteUtils.ColumnType.INTEGER)
            .column("perweek", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.NOTNULL)
            .column("is_custom", SqliteUtils.ColumnType.INTEGER)
            .column("is_public", SqliteUtils.ColumnType.INTEGER)
            .column("equipment", SqliteUtils.ColumnType.TEXT)
            .column("modified", SqliteUtils.ColumnType.INTEGER).endLine()
            .column("lastused", SqliteUtils.ColumnType.INTEGER).endLine()
            .column("ord", SqliteUtils.ColumnType.INTEGER)
            .column("timestamp", SqliteUtils.ColumnType.INTEGER).endLine()
            .column("dirty", SqliteUtils.ColumnType.INTEGER)
            .column("deleted", SqliteUtils.ColumnType.INTEGER)
            .execute();
    }
}
