// Stand-in for Google Play services' SupportMapFragment (a support-library Fragment), which is not
// served at a version built on the support library. Its view is a plain map view that draws the
// map's markers over a plain background (no map tiles) and passes marker taps to the map;
// getMapAsync hands the fragment's GoogleMap to the callback once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private boolean viewCreated;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext(), map);
        map.setView(view);
        viewCreated = true;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.setView(null);
        viewCreated = false;
    }

    /** Hands the map to the callback now if the view exists, else once it is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        if (viewCreated) {
            callback.onMapReady(map);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /** The plain map view: a background, the markers as their icons (or dots), and marker taps. */
    static final class MapView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            density = context.getResources().getDisplayMetrics().density;
            setBackgroundColor(Color.rgb(0xE5, 0xE8, 0xE0));
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Projection projection = map.getProjection();
            for (Marker marker : map.getMarkers()) {
                Point point = projection.toScreenLocation(marker.getPosition());
                BitmapDescriptor icon = marker.getIcon();
                Bitmap bitmap = icon != null ? icon.getBitmap() : null;
                Drawable drawable = icon != null && icon.getResourceId() != 0
                        ? getContext().getResources().getDrawable(icon.getResourceId()) : null;
                if (bitmap != null) {
                    // anchored at the bottom centre, like a pin
                    canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight(), paint);
                } else if (drawable != null) {
                    int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (24 * density);
                    int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (24 * density);
                    drawable.setBounds(point.x - w / 2, point.y - h, point.x + w / 2, point.y);
                    drawable.draw(canvas);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(point.x, point.y, 8 * density, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Marker hit = markerAt(event.getX(), event.getY());
                if (hit != null) {
                    map.onMarkerTapped(hit);
                    return true;
                }
            }
            return super.onTouchEvent(event);
        }

        /** The topmost marker within 24 dp of the point, or null. */
        private Marker markerAt(float x, float y) {
            Projection projection = map.getProjection();
            List<Marker> markers = map.getMarkers();
            float radius = 24 * density;
            for (int i = markers.size() - 1; i >= 0; i--) {
                Point point = projection.toScreenLocation(markers.get(i).getPosition());
                float dx = point.x - x;
                float dy = point.y - y;
                if (dx * dx + dy * dy <= radius * radius) {
                    return markers.get(i);
                }
            }
            return null;
        }
    }
}
