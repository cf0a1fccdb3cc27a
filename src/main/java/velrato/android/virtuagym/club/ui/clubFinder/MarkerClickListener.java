package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterManager;
import velrato.android.virtuagym.club.ui.clubFinder.marker.ClubMarkerItem;

final class MarkerClickListener implements ClusterManager.ClusterMarkerClickListener {

    final ClubFinder finder;

    MarkerClickListener(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public final boolean onClusterItemClick(ClusterItem clusterItem, Marker marker) {
        ClubMarkerItem clubMarker = (ClubMarkerItem) clusterItem;
        ClubFinderController controller = ClubFinderController.getInstance();
        // Tapping the marker that is already selected collapses the controller instead of
        // reselecting it; markers are compared by getId(), not by object identity.
        final boolean markerSelected = finder.selectedMarker != null && marker.getId().equals(finder.selectedMarker.getId());
        if (markerSelected) {
            controller.collapse();
        } else {
            finder.showSelectedMarker(marker);
            // Refresh stays off until MarkerCenterRunnable sees the camera hold still.
            finder.clusterManager.needsRefresh = false;
            BusProvider.getBus().post(finder.new MarkerClickedEvent(clubMarker));

            /* Asynchronously wait for the map to settle, and then animate the controller. */
            Handler handler = new Handler();
            handler.postDelayed(new MarkerCenterRunnable(this, controller, handler), 200);
        }

        return false;
    }
}
