/*
 * An Rx map step that drops every club whose clubId equals the current club id kept in
 * Virtuagym.prefs, leaving the others in their original order.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.virtuagym.Virtuagym;

import java.util.ArrayList;
import java.util.List;

final class ClubFilter implements rx.functions.Func1<List<Club>, List<Club>> {

    @Override
    public final List<Club> call(List<Club> clubs) {
        // The result is a new list, so the input stays untouched and the later in-place sort
        // reorders only this copy; an empty input gives an empty list.
        List<Club> filteredClubs = new ArrayList<>();
        for (Club club : clubs) {
            // Leaves out the club the user is currently in
            if (club.clubId != Virtuagym.prefs.getCurrentClubId()) {
                filteredClubs.add(club);
            }
        }
        return filteredClubs;
    }
}
