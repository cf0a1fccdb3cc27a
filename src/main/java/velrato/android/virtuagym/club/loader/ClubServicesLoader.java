package velrato.android.virtuagym.club.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderServiceItem;

/**
 * Turns the services of a club services response into the items the search dialog lists.
 */
public final class ClubServicesLoader {

    public final ClubServicesCallback.ClubServicesLoadedEvent convertToResult(List<ClubServiceJsonModel> clubServices) {
        List<ClubFinderServiceItem> items = new ArrayList<>(clubServices.size());
        for (ClubServiceJsonModel service : clubServices) {
            items.add(new ClubFinderServiceItem(service));
        }
        return new ClubServicesCallback.ClubServicesLoadedEvent(items);
    }
}
