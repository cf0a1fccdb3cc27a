/*
 * Creates the bodymetricdef table through the table builder, one column per stored definition
 * field.
 */
package velrato.android.common.structure.domain.bodymetricdefinition;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils.ColumnType;

import static fenterix.android.common.flags.SqliteUtils.ColumnType.INTEGER;
import static fenterix.android.common.flags.SqliteUtils.Constraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.Constraint.UNIQUE;
import static fenterix.android.common.flags.SqliteUtils.newTableBuilder;

/**
 * Builds the bodymetricdef table.
 */
public final class BodyMetricDefinitionTable {
    public static void create(SQLiteDatabase database) {
        // type is NOT NULL and UNIQUE, so the replace in BodyMetricDefinitionInsert overwrites an
        // existing row of the same type instead of adding a second one, and findByType's limit of
        // one loses nothing. ord is the column the reader sorts on in ascending order; lastused is
        // declared here but not written by the insert task.
        newTableBuilder(database, "bodymetricdef")
                .begin()
                .column("type", ColumnType.TEXT, NOTNULL, UNIQUE).next()
                .column("name", ColumnType.TEXT, NOTNULL).next()
                .column("read_only", INTEGER)
                .column("pro_only", INTEGER)
                .column("unit_metric", ColumnType.TEXT)
                .column("unit_imperial", ColumnType.TEXT)
                .column("unit_type", ColumnType.INTEGER)
                .column("max", ColumnType.REAL)
                .column("increment", ColumnType.REAL)
                .column("ord", ColumnType.INTEGER)
                .column("lastused", ColumnType.INTEGER).next()
                .execute();
    }
}
