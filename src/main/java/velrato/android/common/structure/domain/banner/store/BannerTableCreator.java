/*
 * Creates the banner table and then an index on its validity columns through the SqliteUtils
 * builder. Only id is given an explicit type and constraints; the other columns use the builder's
 * default.
 */
package velrato.android.common.structure.domain.banner.store;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils;

/**
 * Helper class to create the banner table
 */
public final class BannerTableCreator {

    public static void createTable(SQLiteDatabase database) {
        // id is NOT NULL and UNIQUE, so inserting a second banner with the same id fails under the
        // default conflict rule.
        SqliteUtils.newTableBuilder(database, "banner").begin()
                .addColumn("id", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.NOTNULL,
                        SqliteUtils.Constraint.UNIQUE).and()
                .addColumn("title")
                .addColumn("image")
                .addColumn("link")
                .addColumn("app_link")
                .addColumn("app_link_data")
                .addColumn("valid_from")
                .addColumn("valid_till")
                .addColumn("club_id")
                .addColumn("target")
                .addColumn("deleted")
                .addColumn("modified").and()
                .addColumn("created")
                .create();

        // Runs after the table exists, since the index names its columns; valid_from leads, so
        // lookups on valid_from alone can also use it.
        SqliteUtils.createIndex(database, "banner", new String[]{"valid_from", "valid_till"});
    }
}
