/*
 * Builds, on a background thread, a cursor of banners with six fixed columns. For a logged-in user
 * the rows are copied from the banner table, filtered by deletion, image, club and validity
 * window. Otherwise they come from four parallel string-array resources. loadInBackground simply
 * returns loadBanners.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.pro.goetfit.R;
import fenterix.android.common.flags.loader.AsyncCursorLoader;

public final class BannerCursorLoader extends AsyncCursorLoader {

    private Context context;

    public BannerCursorLoader(Context ctx) {
        super(ctx);
        context = ctx;
    }

    @Override
    public final Cursor loadBanners() {

        MatrixCursor bannersCursor = new MatrixCursor(new String[]{
                "id",
                "title",
                "image",
                "link",
                "app_link",
                "app_link_data"
        });

        if (Virtuagym.settings.isLoggedIn()) {

            VelratoDbHelper database = Virtuagym.database;

            long now = System.currentTimeMillis();
            // Free builds leave out banners whose app_link is 'pro'.
            boolean excludePro = BaseApplication.prefs.isFreeBuild();
            long superClubId = BaseApplication.prefs.getLong("primary_club.superclub_id");
            // A superclub id of 0 means there is none, and then only the user's own club is
            // matched.
            boolean hasSuperClub = superClubId != 0;

            String nowString = String.valueOf(now);
            // Club ids are concatenated into the SQL, while both placeholders are bound to the
            // same current time in millis, and a null bound leaves that side open. For example
            // valid_from 1000, now 1500 and valid_till null passes both date checks.
            String selection = "deleted IS NOT 1 " +
                    " AND image IS NOT NULL" +
                    " AND (club_id = " + Virtuagym.settings.getClubId() +
                    (hasSuperClub ? " OR club_id = " + superClubId : "") + ")" +
                    " AND (valid_from IS NULL OR ?>=valid_from)" +
                    " AND (valid_till IS NULL OR ?<=valid_till)";

            if (excludePro) {
                selection = selection + " AND (app_link IS NULL OR app_link!='pro')";
            }

            String[] selectionArgs = new String[]{nowString, nowString};

            SQLiteDatabase db = database.getReadableDatabase();
            // All columns are fetched, newest created first, so the banner order follows creation
            // time.
            Cursor dbBannerCursor = db.query(
                    "banner",
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    "created DESC"
            );

            // Each row is copied into the matrix cursor, looking up each column index by name on
            // every row.
            while (dbBannerCursor.moveToNext()) {
                String image = dbBannerCursor.getString(dbBannerCursor.getColumnIndex("image"));

                bannersCursor.newRow()
                        .add(dbBannerCursor.getLong(dbBannerCursor.getColumnIndex("id")))
                        .add(dbBannerCursor.getString(dbBannerCursor.getColumnIndex("title")))
                        .add(image)
                        .add(dbBannerCursor.getString(dbBannerCursor.getColumnIndex("link")))
                        .add(dbBannerCursor.getString(dbBannerCursor.getColumnIndex("app_link")))
                        .add(dbBannerCursor.getString(dbBannerCursor.getColumnIndex("app_link_data")));
            }
            // The database cursor is closed once copied, and the returned matrix cursor holds its
            // own rows.
            dbBannerCursor.close();
        } else {
            String[] titles;
            String[] images;
            String[] links;
            String[] links2;

            Resources res = getContext().getResources();
            titles = res.getStringArray(R.array.default_banners_titles);
            images = res.getStringArray(R.array.default_banners_images);
            links = res.getStringArray(R.array.default_banners_links);
            links2 = res.getStringArray(R.array.default_banners_applinks);

            // The titles array sets the count, so the other three arrays must be at least as long
            // or indexing throws. Ids start at 1 and app_link_data is always null here.
            for (int i = 0; i < titles.length; i++) {
                bannersCursor.newRow()
                        .add(i + 1)
                        .add(titles[i])
                        .add(images[i])
                        .add(links[i])
                        .add(links2[i])
                        .add(null);
            }
        }

        return bannersCursor;
    }

    @Override
    public final Object loadInBackground() {
        return loadBanners();
    }

}
