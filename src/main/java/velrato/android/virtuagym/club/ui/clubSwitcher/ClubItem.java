/*
 * Holds one club row for the switcher list: id, logo address, name, address and today's opening
 * hours text, plus a selection flag.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

final class ClubItem {
    long id;
    String logoUrl;
    String name;
    String address;
    String openingHours;

    /**
     * False until ClubSwitcher marks the current club; the adapter uses it to choose the row
     * background.
     */
    boolean selected;

    public ClubItem(long id, String logoUrl, String name, String address, String openingHours) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.name = name;
        this.address = address;
        this.openingHours = openingHours;
    }
}
