/*
 * Reads all clubs from the local database in the background and turns each cursor row into a
 * ClubItem with a chosen logo and today's opening hours. The finished list is not returned to the
 * caller but posted on the bus as a ClubListLoadedEvent. ClubSwitcher restarts this loader on each
 * resume and receives the list through its bus subscriber.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.flags.loader.SimpleCursorLoader;

final class ClubListLoaderCallbacks implements LoaderManager.LoaderCallbacks {

    private Context context;

    public ClubListLoaderCallbacks(Context context) {
        this.context = context;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return new SimpleCursorLoader(context) {
            @Override
            public final Cursor loadInBackground() {
                // Runs off the main thread and returns the listed club columns sorted by name.
                return Virtuagym.database.getReadableDatabase().query("club", new String[]{"_id", "id", "logo", "print_logo", "name", "formatted_address", "hours"}, null, null, null, null, "name");
            }
        };
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;

        List<ClubItem> clubs = new ArrayList<>();

        ClubItem club;
        String logo, openingHoursDescription;
        while (cursor.moveToNext()) {
            // Reset per row so a club without hours does not reuse the previous club's text.
            openingHoursDescription = null;

            String openingHoursJson = CursorHelper.getString(cursor, "hours");
            // Hours are stored as JSON text; a null or empty value leaves the description null,
            // which the adapter hides.
            if (!TextUtils.isEmpty(openingHoursJson)) {
                List<ClubOpeningPeriodJsonModel> openingHoursJsonModels = null;
                try {
                    openingHoursJsonModels = LoganSquare.parseList(openingHoursJson, ClubOpeningPeriodJsonModel.class);
                    ClubOpeningHours clubOpeningHours = new ClubOpeningHours(openingHoursJsonModels);
                    openingHoursDescription = clubOpeningHours.getTodayHours();
                } catch (IOException e) {
                    // A parse failure is only logged; the description stays null and the club
                    // still appears in the list.
                    e.printStackTrace();
                }
            }

            // Prefers print_logo and falls back to logo when print_logo is null or empty.
            logo = !TextUtils.isEmpty(CursorHelper.getString(cursor, "print_logo")) ?
                    CursorHelper.getString(cursor, "print_logo") :
                    CursorHelper.getString(cursor, "logo");

            // The club id comes from the id column, not the cursor's _id.
            club = new ClubItem(
                    CursorHelper.getLong(cursor, "id"),
                    logo,
                    CursorHelper.getString(cursor, "name"),
                    CursorHelper.getString(cursor, "formatted_address"),
                    openingHoursDescription
            );

            clubs.add(club);
        }

        // Results go out on the bus; ClubSwitcher.onLoaderFinished picks them up.
        BusProvider.getBus().post(new ClubListLoadedEvent(clubs));
    }

    @Override
    public final void onLoaderReset(Loader loader) {

    }
}
