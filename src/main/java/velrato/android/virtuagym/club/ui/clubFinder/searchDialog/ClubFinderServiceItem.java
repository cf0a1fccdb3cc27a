/*
 * Turns a ClubServiceJsonModel into a service the user can tick, with a name, an id and a full
 * icon URL. selected starts out false.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

public final class ClubFinderServiceItem {
    final String name;
    final String imageUrl;
    boolean selected;
    String serviceId;

    public ClubFinderServiceItem(ClubServiceJsonModel jsonModel) {
        this.serviceId = jsonModel.serviceId;
        // With static host H and icon "spa.png", the URL is "H/images/club_services/spa.png".
        this.imageUrl = String.format("%s/images/club_services/%s", BaseApplication.instance.getStaticHostname(), jsonModel.icon);
        this.name = jsonModel.text;
    }
}
