package velrato.android.virtuagym.club.ui.clubFinder.marker;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;

/**
 * A found club as an item of the club finder's map, at the club's GPS position.
 */
public final class ClubMarkerItem implements ClusterItem {

    public final ClubV1JsonModel model;
    public final long clubId;
    public final LatLng position;

    public ClubMarkerItem(ClubV1JsonModel model) {
        this.model = model;
        this.clubId = model.clubId;
        this.position = new LatLng(Double.valueOf(model.gpsLocation.lat), Double.valueOf(model.gpsLocation.lng));
    }

    @Override
    public LatLng getPosition() {
        return position;
    }
}
