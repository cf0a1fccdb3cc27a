/*
 * Builds the navigation_item SQLite table through the fluent table builder from SqliteUtils:
 * createTable chains one addColumn call per column with its type and any constraint, then finishes
 * with create(). navigation_item_id is given PRIMARY_KEY, while club_id, the two visibility
 * columns, pro_only and deleted are given NOTNULL.
 */
package velrato.android.common.structure.domain.navigation;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils;

import static fenterix.android.common.flags.SqliteUtils.ColumnConstraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.ColumnConstraint.PRIMARY_KEY;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.INTEGER;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.TEXT;

/**
 * The SQLITE table creation helper
 */
public final class NavigationTableCreator {

    public static void createTable(final SQLiteDatabase database) {

        // Only the columns given PRIMARY_KEY or NOTNULL carry constraints; the label, order, icon,
        // divider, picture, color and link columns take just a type.
        SqliteUtils.newTableBuilder(database, "navigation_item")

        // NavigationItem fields
                .addColumn("navigation_item_id", INTEGER, PRIMARY_KEY).endColumn()
                .addColumn("club_id", INTEGER, NOTNULL).endColumn()

                .addColumn("menu_item_visible", INTEGER, NOTNULL).endColumn()
                .addColumn("menu_item_label", TEXT)
                .addColumn("menu_item_order", INTEGER)
                .addColumn("menu_item_icon_android", TEXT)
                .addColumn("menu_item_bottom_divider", INTEGER)

                .addColumn("home_screen_visible", INTEGER, NOTNULL).endColumn()
                .addColumn("home_screen_label", TEXT)
                .addColumn("home_screen_order", INTEGER)
                .addColumn("home_screen_picture", TEXT)
                .addColumn("item_background_color", TEXT)

                .addColumn("pro_only", INTEGER, NOTNULL)

                .addColumn("app_link", TEXT)
                .addColumn("web_link_authentication_method", TEXT)

                .addColumn("deleted", INTEGER, NOTNULL).endColumn()

                .create();
    }
}
