/*
 * Carries the club rows built by ClubListLoaderCallbacks over the bus to ClubSwitcher.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import java.util.List;

final class ClubListLoadedEvent {
    List<ClubItem> clubs;

    public ClubListLoadedEvent(List<ClubItem> clubs) {
        this.clubs = clubs;
    }
}
