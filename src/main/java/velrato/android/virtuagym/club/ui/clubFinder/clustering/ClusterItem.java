package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * Something that stands at one place on the map and may be grouped with its neighbours.
 */
public interface ClusterItem {
    LatLng getPosition();
}
