package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.ui.ClusterMarker;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Groups the items that lie close together at the map's zoom into one marker that shows their
 * count, and gives every other item a marker of its own. {@link #cluster()} groups and draws again;
 * by default a zoom change does so. Items are added and removed through {@link #algorithm} while
 * {@link #algorithmLock}'s write lock is held.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener {

    /** Items closer than this, in dp at the map's zoom, share a cluster. */
    static final double CLUSTER_DISTANCE_DP = 100;

    public final ReadWriteLock algorithmLock = new ReentrantReadWriteLock();
    public final Algorithm<T> algorithm = new Algorithm<>();
    /** The markers of single items. */
    public final MarkerCollection<T> markers = new MarkerCollection<>();
    /** The markers of clusters. */
    public final MarkerCollection<Cluster<T>> clusters = new MarkerCollection<>();
    public final ClusterRenderer markerCollection = new ClusterRenderer();
    public ClusterMarkerClickListener markerClickListener;
    public ClusterItemClickListener<T> itemClickListener;
    /** Told once each time the markers have been drawn again. */
    public ClusterInfoListener infoListener;

    private final Context context;
    private final GoogleMap map;
    private float lastZoom = -1;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    /** Tapped the marker of a single item. */
    public interface ClusterMarkerClickListener {
        boolean onClusterItemClick(ClusterItem item, Marker marker);
    }

    /** Tapped the marker of a cluster. */
    public interface ClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    /** The markers were drawn again. */
    public interface ClusterInfoListener {
        void onInfoWindowClick();
    }

    /** Groups the items again at the map's zoom and redraws their markers. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        List<Cluster<T>> result;
        algorithmLock.readLock().lock();
        try {
            result = algorithm.getClusters(zoom);
        } finally {
            algorithmLock.readLock().unlock();
        }
        markerCollection.render(result);
        if (infoListener != null) {
            infoListener.onInfoWindowClick();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition.zoom != lastZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = markers.objects.get(marker);
        if (item != null) {
            return markerCollection.clusterMarkerClickListener != null
                    && markerCollection.clusterMarkerClickListener.onClusterItemClick(item, marker);
        }
        Cluster<T> cluster = clusters.objects.get(marker);
        return cluster != null && markerCollection.clusterItemClickListener != null
                && markerCollection.clusterItemClickListener.onClusterClick(cluster);
    }

    /**
     * The items in the order added. Each cluster starts at the first item not yet taken and takes
     * every free item within {@link #CLUSTER_DISTANCE_DP} of it.
     */
    public static final class Algorithm<T extends ClusterItem> {
        private final List<T> items = new ArrayList<>();

        public void addItems(Collection<T> newItems) {
            items.addAll(newItems);
        }

        public void removeItem(int index) {
            items.remove(index);
        }

        public void clearItems() {
            items.clear();
        }

        List<Cluster<T>> getClusters(float zoom) {
            double worldSize = 256.0 * Math.pow(2.0, zoom);
            int count = items.size();
            double[] x = new double[count];
            double[] y = new double[count];
            for (int i = 0; i < count; i++) {
                LatLng position = items.get(i).getPosition();
                x[i] = (position.longitude / 360.0 + 0.5) * worldSize;
                double sin = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, position.latitude))));
                y[i] = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
            }
            boolean[] taken = new boolean[count];
            List<Cluster<T>> result = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                if (taken[i]) {
                    continue;
                }
                Cluster<T> cluster = new Cluster<>(items.get(i).getPosition());
                for (int j = i; j < count; j++) {
                    double dx = Math.abs(x[j] - x[i]);
                    // the shorter way round the world
                    dx = Math.min(dx, worldSize - dx);
                    double dy = y[j] - y[i];
                    if (!taken[j] && dx * dx + dy * dy <= CLUSTER_DISTANCE_DP * CLUSTER_DISTANCE_DP) {
                        taken[j] = true;
                        cluster.items.add(items.get(j));
                    }
                }
                result.add(cluster);
            }
            return result;
        }
    }

    /** Markers on the map and what each stands for. */
    public static final class MarkerCollection<O> {
        public final Set<Marker> markerSet = new LinkedHashSet<>();
        final Map<Marker, O> objects = new HashMap<>();

        void add(Marker marker, O object) {
            markerSet.add(marker);
            objects.put(marker, object);
        }

        void remove(Marker marker) {
            markerSet.remove(marker);
            objects.remove(marker);
            marker.remove();
        }
    }

    /**
     * Draws clusters as a count and single items as club markers. A single item keeps its marker
     * while it stays at its place, so a marker that the screen holds on to stays valid; the item
     * of the selected marker always gets a marker of its own.
     */
    public final class ClusterRenderer {
        ClusterMarkerClickListener clusterMarkerClickListener;
        ClusterItemClickListener<T> clusterItemClickListener;
        private Marker selectedMarker;

        public void setClusterMarkerClickListener(ClusterMarkerClickListener listener) {
            clusterMarkerClickListener = listener;
        }

        public void setClusterItemClickListener(ClusterItemClickListener<T> listener) {
            clusterItemClickListener = listener;
        }

        public void setSelectedMarker(Marker marker) {
            selectedMarker = marker;
        }

        void render(List<Cluster<T>> result) {
            List<T> singles = new ArrayList<>();
            List<Cluster<T>> groups = new ArrayList<>();
            LatLng selected = selectedMarker == null ? null : selectedMarker.getPosition();
            for (Cluster<T> cluster : result) {
                if (selected != null && cluster.getSize() > 1) {
                    for (int i = cluster.items.size() - 1; i >= 0; i--) {
                        if (cluster.items.get(i).getPosition().equals(selected)) {
                            singles.add(cluster.items.remove(i));
                        }
                    }
                }
                if (cluster.getSize() == 1) {
                    singles.add(cluster.items.get(0));
                } else if (cluster.getSize() > 1) {
                    groups.add(cluster);
                }
            }

            Map<LatLng, Marker> previous = new HashMap<>();
            for (Marker marker : markers.markerSet) {
                Marker old = previous.put(marker.getPosition(), marker);
                if (old != null) {
                    if (old == selectedMarker) {
                        previous.put(old.getPosition(), old);
                        old = marker;
                    }
                    old.remove();
                }
            }
            Map<Marker, T> next = new LinkedHashMap<>();
            BitmapDescriptor itemIcon = BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default);
            for (T item : singles) {
                Marker marker = previous.remove(item.getPosition());
                if (marker == null) {
                    marker = map.addMarker(new MarkerOptions().position(item.getPosition()).icon(itemIcon));
                }
                next.put(marker, item);
            }
            for (Marker marker : previous.values()) {
                markers.remove(marker);
            }
            markers.markerSet.clear();
            markers.objects.clear();
            for (Map.Entry<Marker, T> entry : next.entrySet()) {
                markers.add(entry.getKey(), entry.getValue());
            }

            for (Marker marker : new ArrayList<>(clusters.markerSet)) {
                clusters.remove(marker);
            }
            for (Cluster<T> cluster : groups) {
                Marker marker = map.addMarker(new MarkerOptions().position(cluster.getPosition()).icon(clusterIcon(cluster.getSize())));
                clusters.add(marker, cluster);
            }
        }

        private BitmapDescriptor clusterIcon(int size) {
            ClusterMarker clusterMarker = new ClusterMarker(context);
            clusterMarker.clusterCount = size;
            clusterMarker.textView.setText(String.valueOf(size));
            View view = clusterMarker.iconView;
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            int width = Math.max(1, view.getMeasuredWidth());
            int height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }
}
