/*
 * Builds a club service from its JSON model. The serviceId is kept privately as the key, and the
 * model's icon value fills both type and icon.
 */
package velrato.android.common.structure.domain.model.club.service;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

public final class ClubService {

    private final String key;

    public final String name;
    public final String type;
    /** The same as type: the icon file of the service. */
    public final String icon;

    public ClubService(ClubServiceJsonModel clubService) {
        this.key = clubService.serviceId;
        this.name = clubService.text;
        this.type = clubService.icon;
        this.icon = clubService.icon;
    }
}
