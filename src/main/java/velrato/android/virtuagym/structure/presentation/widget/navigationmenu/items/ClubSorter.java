/*
 * An Rx map step that sorts clubs by name in place and passes on the same list object it received.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import velrato.android.common.structure.domain.model.club.Club;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ClubSorter implements rx.functions.Func1<List<Club>, List<Club>> {
    final class ClubComparator implements Comparator<Club> {
        @Override
        public final int compare(Club clubA, Club clubB) {
            // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha". Names must be
            // non-null. Collections.sort is stable, so clubs with equal names keep their earlier
            // order.
            return clubA.name.compareTo(clubB.name);
        }
    }

    @Override
    public final List<Club> call(List<Club> clubs) {
        Collections.sort(clubs, new ClubComparator());
        return clubs;
    }
}
