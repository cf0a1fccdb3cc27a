/*
 * Checks marker clustering on a map hosted by Robolectric. Clubs are added straight into the
 * manager's algorithm while its write lock is held. Camera moves then make the manager, registered
 * as the map's camera-change listener, rebuild its two marker sets: one for clusters and one for
 * single items. The tests read those sets and the map's own marker list to see which clubs share a
 * marker at which zoom. They also check that a selected club's marker stays apart and that marker
 * taps are routed to the item or the cluster listener.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The club finder's clustering: clubs close together at the map's zoom share one marker. */
@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {
    private GoogleMap map;
    private ClusterManager<Club> manager;

    /**
     * A minimal cluster item whose position is fixed when it is built, so marker positions can be
     * compared with it by equality.
     */
    static final class Club implements ClusterItem {
        final LatLng position;

        Club(double latitude, double longitude) {
            position = new LatLng(latitude, longitude);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }
    }

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
            }
        });
        // The manager is built from the map that onMapReady stored, so that callback has to have
        // run before this line.
        manager = new ClusterManager<>(activity, map);
        // Registering the manager as both listeners makes each moveCamera recluster and makes each
        // marker tap reach the manager.
        map.setOnCameraChangeListener(manager);
        map.setOnMarkerClickListener(manager);
    }

    private void addClubs(Club... clubs) {
        // The write lock keeps a recluster from reading the algorithm while items are added; the
        // finally releases it even if addItems throws.
        manager.algorithmLock.writeLock().lock();
        try {
            manager.algorithm.addItems(Arrays.asList(clubs));
        } finally {
            manager.algorithmLock.writeLock().unlock();
        }
    }

    @Test
    public void nearbyClubsShareOneMarkerUntilTheMapZoomsIn() {
        Club a = new Club(52.370, 4.890);
        Club b = new Club(52.372, 4.893);
        Club far = new Club(48.853, 2.348);
        addClubs(a, b, far);

        // at zoom 10 the two Amsterdam clubs lie a few dp apart, Paris hundreds of dp away
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.37, 4.89), 10));
        // At zoom 10, a and b merge into one cluster marker and far keeps an item marker, so the
        // map holds 2 markers for 3 clubs.
        assertEquals(1, manager.clusters.markerSet.size());
        assertEquals(1, manager.markers.markerSet.size());
        Marker single = manager.markers.markerSet.iterator().next();
        assertEquals(far.position, single.getPosition());
        assertEquals(2, map.getMarkers().size());

        // at zoom 18 they are far apart: every club has a marker of its own
        map.moveCamera(CameraUpdateFactory.zoomTo(18));
        assertTrue(manager.clusters.markerSet.isEmpty());
        // At zoom 18 no two clubs are close enough to merge, so there are 3 item markers and no
        // cluster marker; the earlier marker object is expected to be among them.
        assertEquals(3, manager.markers.markerSet.size());
        assertEquals(3, map.getMarkers().size());
        // the club that had a marker keeps it
        assertTrue(manager.markers.markerSet.contains(single));
    }

    @Test
    public void removingAClubByIndexAndTheSelectedClubStayingApart() {
        Club a = new Club(52.370, 4.890);
        Club b = new Club(52.372, 4.893);
        Club c = new Club(52.371, 4.891);
        addClubs(a, b, c);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.37, 4.89), 18));
        Marker selected = null;
        // Keeps the marker whose position equals b's; if none matches, selected stays null.
        for (Marker marker : manager.markers.markerSet) {
            if (marker.getPosition().equals(b.position)) {
                selected = marker;
            }
        }
        manager.markerCollection.setSelectedMarker(selected);

        // Removes one item by its index before the zoom-out; the test then expects two item
        // markers, the selected one among them, and no cluster marker.
        manager.algorithm.removeItem(0);
        map.moveCamera(CameraUpdateFactory.zoomTo(10));
        // b and c would form one cluster, but the selected b keeps its own marker
        assertEquals(2, manager.markers.markerSet.size());
        assertTrue(manager.markers.markerSet.contains(selected));
        assertTrue(manager.clusters.markerSet.isEmpty());
    }

    @Test
    public void aTapReachesTheItemOrTheClusterListenerAndTheRedrawIsReported() {
        Club a = new Club(52.370, 4.890);
        Club b = new Club(52.372, 4.893);
        Club far = new Club(48.853, 2.348);
        addClubs(a, b, far);
        // Records what each listener receives, in call order, so index 0 holds the item tap and
        // index 1 the cluster tap.
        final List<Object> taps = new ArrayList<>();
        manager.markerCollection.setClusterMarkerClickListener(new ClusterManager.ClusterMarkerClickListener() {
            @Override
            public boolean onClusterItemClick(ClusterItem item, Marker marker) {
                taps.add(item);
                return true;
            }
        });
        manager.markerCollection.setClusterItemClickListener(new ClusterManager.ClusterItemClickListener<Club>() {
            @Override
            public boolean onClusterClick(Cluster<Club> cluster) {
                taps.add(cluster.getSize());
                return true;
            }
        });
        // A one-element array lets the anonymous listener change a count that is held in a final
        // local.
        final int[] redraws = new int[1];
        manager.infoListener = new ClusterManager.ClusterInfoListener() {
            @Override
            public void onInfoWindowClick() {
                redraws[0]++;
            }
        };
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.37, 4.89), 10));
        // Exactly one call is expected for the single camera move.
        assertEquals(1, redraws[0]);

        // The only item marker at zoom 10 is far's, so this tap records far through
        // onClusterItemClick; the next tap, on the one cluster, records its size, 2.
        assertTrue(manager.onMarkerClick(manager.markers.markerSet.iterator().next()));
        assertTrue(manager.onMarkerClick(manager.clusters.markerSet.iterator().next()));
        assertSame(far, taps.get(0));
        assertEquals(2, taps.get(1));
    }
}
