/*
 * Carries the id of a tapped club row from the adapter to ClubSwitcher over the bus.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

final class ClubSelectedEvent {
    long clubId;

    public ClubSelectedEvent(long clubId) {
        this.clubId = clubId;
    }
}
