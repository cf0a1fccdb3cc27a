/*
 * Turns clubs into ClubSwitchItem rows for the club switcher, one row per club in input order.
 * Each row takes the club's id, logo, colour and name, plus a single text of today's opening
 * hours. That text is worked out from the club's stored JSON of opening periods.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ClubItemMapper implements rx.functions.Func1<List<Club>, List<ClubSwitchItem>> {
    @Override
    public final List<ClubSwitchItem> call(List<Club> clubs) {
        List<ClubSwitchItem> clubSwitchItems = new ArrayList<>();
        for (Club club : clubs) {
            // The last argument may be null when that club's hours could not be parsed, and the
            // row is still added.
            clubSwitchItems.add(new ClubSwitchItem(club.clubId, club.logo, club.colour, club.name, formatOpeningHours(club)));
        }
        return clubSwitchItems;
    }

    /**
     * Parses the JSON into period models, wraps them in ClubOpeningHours and asks it for today's
     * hours.
     */
    private static String formatOpeningHours(Club club) {
        List<ClubOpeningPeriodJsonModel> openingPeriods;
        String todaysOpeningHours = null;
        try {
            openingPeriods = LoganSquare.parseList(club.getOpeningPeriodsJson(), ClubOpeningPeriodJsonModel.class);
            ClubOpeningHours openingHours = new ClubOpeningHours(openingPeriods);
            todaysOpeningHours = openingHours.getTodayHours();
        } catch (IOException e) {
            CrashReporter.logException(e);
        }
        return todaysOpeningHours;
    }
}
