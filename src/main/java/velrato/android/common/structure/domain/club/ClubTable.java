/*
 * Creates the club table through the table builder, one column per stored club property.
 */
package velrato.android.common.structure.domain.club;

import android.database.sqlite.SQLiteDatabase;

import static fenterix.android.common.flags.SqliteUtils.ColumnType.INTEGER;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.TEXT;
import static fenterix.android.common.flags.SqliteUtils.Constraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.newTableBuilder;

/**
 * Builds the club table.
 */
public final class ClubTable {
    public static void create(SQLiteDatabase database) {
        // id, name and domain are the only NOT NULL columns, so a row needs at least those three.
        // id carries no UNIQUE constraint here, which is why ClubReader.loadById takes the first
        // of its results. colour, gradient_start, gradient_end and accent_color are INTEGER
        // columns and the remaining links, addresses and text fields are TEXT, with
        // portal_group_id and superclub_id also INTEGER.
        newTableBuilder(database, "club")
                .begin()
                .column("id", INTEGER, NOTNULL).next()
                .column("url_id", TEXT)
                .column("name", TEXT, NOTNULL)
                .column("description", TEXT)
                .column("domain", TEXT, NOTNULL)
                .column("logo", TEXT)
                .column("print_logo", TEXT)
                .column("logobg", TEXT)
                .column("colour", INTEGER)
                .column("gradient_start", INTEGER)
                .column("gradient_end", INTEGER)
                .column("accent_color", INTEGER)
                .column("classes_link", TEXT)
                .column("info_link", TEXT)
                .column("facebook_page", TEXT)
                .column("pro_link", TEXT)
                .column("hours", TEXT)
                .column("hours_notes", TEXT)
                .column("website", TEXT)
                .column("email", TEXT)
                .column("location", TEXT)
                .column("street_name", TEXT)
                .column("street_nr", TEXT)
                .column("zipcode", TEXT)
                .column("formatted_address", TEXT)
                .column("country_code", TEXT)
                .column("phone", TEXT)
                .column("mapimg", TEXT)
                .column("club_info_cover_image", TEXT)
                .column("city", TEXT)
                .column("lang", TEXT)
                .column("android_application_id", TEXT)
                .column("ios_app_id", TEXT)
                .column("portal_group_id", INTEGER)
                .column("services", TEXT)
                .column("superclub_id", INTEGER)
                .column("affiliate_shop_link", TEXT)
                .execute();
    }
}
