/*
 * Writes clubs and navigation items through the app's writers and reads them back with raw SQLite
 * queries and the app's cursor mappers. The database handle comes from a QueryTask that is never
 * run, so the queries see the same tables the writers fill. The club case writes one club twice,
 * checking that a rewrite replaces the row and that colours and opening hours survive storage. The
 * navigation case checks which pro-visibility codes the JSON mapper keeps, and that a filtered
 * query returns the expected rows in order.
 */
package velrato.android.common.structure.domain.club;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import velrato.android.common.structure.data.db.query.QueryTask;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel;
import velrato.android.common.structure.domain.club.writers.ClubWriter;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.navigationitem.NavigationItemInsert;
import velrato.android.virtuagym.Virtuagym;

/**
 * Jobs 13, 54 and 56: a synced club is stored and read back for the club screens and the
 * re-branding, and its navigation items keep the pro visibility that the home grid filters on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ClubStoreTest {

    /**
     * A do-nothing QueryTask is built only to read its database field; execute and deliver are
     * never called.
     */
    private static SQLiteDatabase database() {
        return new QueryTask<Void>() {
            @Override
            protected Void execute() {
                return null;
            }

            @Override
            protected void deliver(Void result, Subscriber<? super Void> subscriber) {
            }
        }.database;
    }

    /**
     * Only id, colour and opening hours vary; every other field is fixed, including 7, which reads
     * back as portalGroupId.
     */
    private static Club club(long id, String colour, List<ClubOpeningPeriodJsonModel> hours) {
        return new Club(id, null, "gym", "Gym", "fb", "pro", "A gym", "logo.png", "print.png", "gym.example",
                "bg.png", colour, "112233", "445566", "info", "classes", "app.id", "ios.id", hours, "Closed on holidays",
                "NL", "Main street 1", "1000AA", "Amsterdam", "https://gym.example", "desk@gym.example", "0123",
                "52.1,4.3", "abc", "Main street 1, Amsterdam", "nl", "cover.png", 7,
                new ArrayList<ClubServiceJsonModel>(), "shop");
    }

    @Test
    public void aStoredClubReadsBackWithItsColoursAndOpeningHours() {
        ClubOpeningPeriodJsonModel monday = new ClubOpeningPeriodJsonModel();
        monday.day = 1;
        monday.start = "07:00";
        monday.end = "22:00";

        // The writer's observable emits the number of clubs written, here one.
        assertEquals(Integer.valueOf(1), new ClubWriter(Collections.singletonList(club(12L, "00f", null)))
                .observe().toBlocking().single());
        // A second write of the same club replaces the row.
        new ClubWriter(Collections.singletonList(club(12L, "f00", Arrays.asList(monday))))
                .observe().toBlocking().single();

        // Raw query on the club table by id; ClubMapper then turns the first row back into a Club.
        Cursor cursor = database().query("club", null, "id = 12", null, null, null, null);
        try {
            // One row after two writes of id 12, so the second write replaced the first.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            Club read = new ClubMapper().fromCursor(cursor);
            // The second write's short colour "f00" comes back as the six-digit upper-case
            // "FF0000".
            assertEquals("FF0000", read.colour);
            // The gradient start is the "112233" passed in the builder.
            assertEquals("112233", read.gradientStart);
            assertEquals("AABBCC", read.accentColor);
            // The opening hours of the second write are stored with the club and read back with
            // their start time.
            assertEquals(1, read.hours.size());
            assertEquals("07:00", read.hours.get(0).start);
            assertEquals(7, read.portalGroupId);
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a visible navigation item whose label is "item " plus its id and whose pro code is
     * the given number.
     */
    private static NavigationItemJsonModel item(long id, int proOnly) {
        NavigationItemJsonModel json = new NavigationItemJsonModel();
        json.navigationItemId = id;
        json.proOnly = proOnly;
        json.homeScreenVisible = true;
        json.homeScreenLabel = "item " + id;
        json.androidLink = "/fitness/club";
        return json;
    }

    @Test
    public void navigationItemsKeepTheirProVisibilityAndUnknownCodesAreDropped() {
        // Four codes go in, 0, 1, 2 and 9, all for club 12.
        List<NavigationItem> items = NavigationItemMapper.fromJsonList(
                Arrays.asList(item(1, 0), item(2, 1), item(3, 2), item(4, 9)), 12L);
        // Three come out, so the mapper drops the item with code 9.
        assertEquals(3, items.size());

        new NavigationItemInsert(items).observe().toBlocking().single();

        // The home grid's filter for a user without pro: everyone's items and the non-pro ones.
        Cursor cursor = database().query("navigation_item", null, "club_id = 12 AND (pro_only = 0 OR pro_only = 2)",
                null, null, null, "navigation_item_id");
        try {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            // Code 0 reads back as EVERYONE.
            assertEquals(NavigationItem.Visibility.EVERYONE, NavigationItemMapper.fromCursor(cursor).proOnly);
            cursor.moveToNext();
            NavigationItem nonPro = NavigationItemMapper.fromCursor(cursor);
            // Code 2 reads back as NON_PRO_ONLY, and the title comes from homeScreenLabel.
            assertEquals(NavigationItem.Visibility.NON_PRO_ONLY, nonPro.proOnly);
            assertEquals("item 3", nonPro.title);
        } finally {
            cursor.close();
        }
    }
}
