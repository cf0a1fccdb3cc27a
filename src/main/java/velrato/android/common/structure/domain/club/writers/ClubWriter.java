/*
 * Saves one Club as a row of the club table, replacing any earlier row with the same id, and
 * reports 1 or 0 per club. The constructor injects a ClubMapper through the application component.
 * countItem does not read that field; it uses ClubMapper's static parseColor for the four colour
 * columns and copies every other value from the Club's fields or getters.
 */
package velrato.android.common.structure.domain.club.writers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import java.util.List;

public final class ClubWriter extends ListCountTask {
    /**
     * Set by ClubWriterMembersInjector while the constructor runs; countItem never reads it.
     */
    ClubMapper colorUtils;

    public ClubWriter(List items) {
        super(items);
        // Runs after super(items), so the mapper field is filled by the time the constructor
        // returns.
        ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
    }

    @Override
    public final int countItem(Object item) {
        Club club = (Club) item;
        long clubId = club.id;
        // Removing the old row first turns the write into a replace: writing club 42 twice leaves
        // one row holding the newer values.
        this.database.delete("club", this.whereClause("id", clubId), this.whereArgs(clubId));

        SQLiteDatabase sqLiteDatabase = this.database;
        ContentValues values = new ContentValues();
        values.put("id", club.id);
        values.put("superclub_id", club.superclubId);
        values.put("url_id", club.urlId);
        values.put("name", club.name);
        values.put("domain", club.domain);
        values.put("description", club.description);
        values.put("logo", club.logo);
        values.put("print_logo", club.printLogo);
        values.put("logobg", club.logobg);
        values.put("classes_link", club.classesLink);
        values.put("info_link", club.infoLink);
        values.put("hours", club.getHours());
        values.put("hours_notes", club.hoursNotes);
        values.put("facebook_page", club.facebookPage);
        values.put("pro_link", club.proLink);
        values.put("website", club.website);
        values.put("email", club.email);
        values.put("club_info_cover_image", club.clubInfoCoverImage);
        values.put("location", club.location);
        values.put("formatted_address", club.formattedAddress);
        values.put("street_name", club.streetName);
        values.put("city", club.city);
        values.put("zipcode", club.zipcode);
        values.put("country_code", club.countryCode);
        values.put("phone", club.phone);
        values.put("lang", club.lang);
        values.put("android_application_id", club.androidApplicationId);
        values.put("ios_app_id", club.iosAppId);
        values.put("portal_group_id", club.portalGroupId);
        values.put("services", club.getServices());
        // Colours go through ClubMapper.parseColor before storage; the four colour columns hold
        // the int colour.
        values.put("colour", ClubMapper.parseColor(club.colour));
        values.put("gradient_start", ClubMapper.parseColor(club.gradientStart));
        values.put("gradient_end", ClubMapper.parseColor(club.gradientEnd));
        values.put("accent_color", ClubMapper.parseColor(club.accentColor));
        values.put("affiliate_shop_link", club.affiliateShopLink);
        // SQLiteDatabase.insert returns the new row id or -1 on error, so a success counts 1 and a
        // failure 0; the earlier delete adds nothing to the result.
        return sqLiteDatabase.insert("club", null, values) > 0L ? 1 : 0;
    }
}
