/*
 * Shows clubs as clustered markers on a Google map and keeps them in step with a club list and a
 * footer panel driven by ClubFinderController. Each resume requests the map, and onMapReady wires
 * the cluster manager and schedules a location client whose callbacks move the camera and call
 * loadClubs. loadClubs fetches clubs for the visible bounds with OkHttp, then on the main thread
 * merges new clubs, drops off-screen ones, re-clusters and advances the UI by ClubFinderState.
 * Otto bus handlers react to searches, list taps, footer gestures and back stack changes.
 * Programmatic camera moves clear needsRefresh and poll the camera every 200 ms until it stops.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubV1ApiResponse;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.common.structure.presentation.e.PermissionFragment;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.api.ApiClient;
import velrato.android.virtuagym.club.loader.ClubDetailLoader;
import velrato.android.virtuagym.club.request.ClubSearchRequest;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterManager;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterGestures;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListItem;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubListItemClickedEvent;
import velrato.android.virtuagym.club.ui.clubFinder.marker.ClubMarkerItem;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearch;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;
import velrato.android.virtuagym.ui.BackStackWatcher;
import velrato.android.virtuagym.ui.BaseToolbarActivity;
import velrato.android.virtuagym.ui.SwipeGestureDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ClubFinder extends DFFragment implements OnMapReadyCallback {

    /**
     * Nothing in this class assigns it, so it comes from the component injection in onCreate;
     * onMapReady uses it to request the location permission.
     */
    LocationPermissionHandler connectivityHelper;
    /**
     * Also filled by the component injection, which onCreate runs just before the first track
     * call.
     */
    AnalyticsTracker analytics;
    /**
     * Assigned in onMapReady. Bus handlers, loadClubs and the camera pollers all dereference it,
     * so they depend on the map having been delivered first.
     */
    GoogleMap googleMap;
    /**
     * A new client is built on each map delivery and connected 400 ms later; onPause disconnects
     * it only when it is connected.
     */
    private GoogleApiClient locationClient;
    /**
     * Created once on the first map delivery and reused on later ones, so clustered items survive
     * a pause and resume.
     */
    ClubClusterManager clusterManager;
    /**
     * The marker drawn with the selected icon, or null. showSelectedMarker and clearSelectedMarker
     * change the icon and this field together, and loadClubs keeps the club at this exact position
     * even when it is off screen.
     */
    Marker selectedMarker;
    /**
     * The last club search built by loadClubs. onSearchClicked uses it as the sign that a call may
     * need cancelling.
     */
    private Request clubRequest;
    /**
     * The OkHttp call for clubRequest; only onSearchClicked cancels it.
     */
    private Call clubCall;

    /**
     * Pushes and pops back stack entries for this screen's UI states; created in onCreate over the
     * activity's fragment manager.
     */
    private BackStackWatcher stackManager;

    /**
     * Clubs currently held by the clustering algorithm. loadClubs removes entries from this list,
     * from clubListItems and from the algorithm at one shared index, so the three must stay in the
     * same order.
     */
    private List<ClubMarkerItem> clubMarkers = new ArrayList<>();
    /**
     * Staging list for one response's new clubs. They go to the algorithm in a single locked call,
     * are appended to clubMarkers, and the list is then emptied.
     */
    private List<ClubMarkerItem> pendingClubs = new ArrayList<>();
    /**
     * List rows in the same order as clubMarkers. ShowFooterRunnable reads it through
     * getClubListItems to decide what to show.
     */
    private List<ClubFinderListItem> clubListItems = new ArrayList<>();
    /**
     * Service ids sent with every club search. onCreate may replace it from the arguments, and
     * onSearchClicked refills the same list in place.
     */
    private ArrayList<String> serviceFilters = new ArrayList<>();

    /**
     * These four fields are filled by the view injector in onCreateView and nulled by
     * ButterKnife.reset in onDestroyView.
     */
    @InjectView(R.id.fab) FloatingActionButton mFab;
    @InjectView(R.id.club_finder_fab_container) ClubFinderFabContainer mFabContainer;
    @InjectView(R.id.club_finder_footer_container) ClubFinderFooterContainer mFooterContainer;
    @InjectView(R.id.club_finder_footer) View mFooter;

    /**
     * Static accessor for ShowFooterRunnable. It returns the live field, so callers see later
     * changes to it.
     */
    public static List getClubListItems(ClubFinder finder) {
        return finder.clubListItems;
    }

    /**
     * An empty bundle is still attached, because onCreate calls getArguments() without a null
     * check.
     */
    public static ClubFinder newInstance() {
        Bundle args = new Bundle();

        ClubFinder fragment = new ClubFinder();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is stored under "extra_services", the key onCreate reads, so the first search is
     * limited to these service ids.
     */
    public static ClubFinder newInstanceWithServices(ArrayList<String> serviceFilters) {
        Bundle args = new Bundle();
        args.putStringArrayList("extra_services", serviceFilters);

        ClubFinder fragment = new ClubFinder();
        fragment.setArguments(args);
        return fragment;
    }


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events can arrive at any time
        // while the fragment object exists, not only while its view does.
        BusProvider.getBus().register(this);
        // Injection has to run before the next line, because track is called on the injected
        // analytics field.
        ComponentProvider.getComponent(getActivity()).inject(this);
        analytics.track(new ScreenEvent(ScreenName.CLUB_FINDER));
        // requestApplyInsets exists only from API 21, which is why the version check guards it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().requestApplyInsets();
        }
        // A missing key gives null, for example after newInstance, and the empty default list is
        // then kept.
        ArrayList<String> serviceFilters = getArguments().getStringArrayList("extra_services");
        if (serviceFilters != null) {
            this.serviceFilters = serviceFilters;
        }
        stackManager = new BackStackWatcher(getActivity().getSupportFragmentManager());
    }

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_finder, container, false);
        // Must run before mFab and mFooter are used below, because those fields are null until the
        // injector fills them.
        ButterKnife.inject(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.clubinfo_finder);
        int color;

        // The fab colours are replaced only when custom colours are configured; otherwise the
        // layout's colours stay.
        if (Virtuagym.appSettings.hasCustomColors()) {
            color = Virtuagym.getAccentColor(getActivity());
            mFab.setColorRipple(color);
            mFab.setColorNormal(color);
            mFab.setColorPressed(color);
        }

        // The listener receives the same serviceFilters list object that later searches refill in
        // place.
        mFab.setOnClickListener(new ClubFinderFabClickListener(serviceFilters));

        // Footer touches go to a swipe detector whose ClubFinderFooterGestures produce the footer
        // tap and drag events handled further down.
        SwipeGestureDetector swipeDetector = new SwipeGestureDetector(getActivity(), new ClubFinderFooterGestures());
        mFooter.setOnTouchListener(new FooterTouchListener(this, swipeDetector));
        // The controller singleton is pointed at this view's containers and at this fragment. The
        // fields are reassigned on every onCreateView, so they follow the most recently created
        // view.
        ClubFinderController controller = ClubFinderController.getInstance();
        controller.fabContainer = mFabContainer;
        controller.footerContainer = mFooterContainer;
        controller.clubFinder = this;
        // The club detail sheet lies over the map, hidden until a club is picked.
        if (getChildFragmentManager().findFragmentByTag("club_finder_detail") == null) {
            // The tag check above stops a second detail fragment from being added when the view is
            // recreated and the child fragment manager already holds one.
            getChildFragmentManager().beginTransaction().add(R.id.club_finder, new ClubFinderClubDetail(), "club_finder_detail").commit();
        }
        return view;
    }

	@Override
    public void onResume() {
        super.onResume();
        // The map fragment comes from the inflated layout. Because this runs on every resume,
        // onMapReady also runs again after each resume and has to tolerate repeat calls.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // deliver the map now if it exists, otherwise queue this callback until it does
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the delayed connect that onMapReady schedules, so a fresh connect follows
        // each resume.
        if (locationClient != null && locationClient.isConnected()) {
            locationClient.disconnect();
        }
        // An entry the watcher pushed is popped when the fragment pauses.
        if (stackManager.backStackActive) {
            stackManager.popBackStack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        // Puts the shared ClubFinderState back to 0. loadClubs opens the club list only from state
        // 0, so the next instance starts with that behaviour.
        ClubFinderState.getInstance().setState(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cast requires the host activity to be a BaseToolbarActivity; any other host throws
        // ClassCastException here.
        BaseToolbarActivity baseToolbarActivity = ((BaseToolbarActivity) getActivity());
        baseToolbarActivity.restoreToolbar();
        ButterKnife.reset(this);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // The permission is requested on every map delivery until one denial sets mapSettled. A
        // grant leaves the flag false, so the request is made again on the next resume.
        if (!mapSettled) {
            PermissionFragment.PermissionCallback permissionCallback = new PermissionFragment.PermissionCallback() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied() {
                    mapSettled = true;
                }
            };
            connectivityHelper.requestPermission(permissionCallback);
        }
        // Held in a field so the bus handlers, loadClubs and the pollers can move the camera
        // later.
        this.googleMap = map;

        UiSettings settings = this.googleMap.getUiSettings();
        // Turns off the map toolbar that the Maps library shows after a marker tap.
        settings.setMapToolbarEnabled(false);

        // Must exist before the listener registration below and before loadClubs, because both
        // dereference it. It is made once, so its items stay in step with clubMarkers and
        // clubListItems when the map is handed over again on resume.
        if (clusterManager == null) {
            clusterManager = new ClubClusterManager(getActivity(), this.googleMap);
        }

        // Camera changes go to ClubClusterManager.onCameraChange, which only schedules a reload
        // while needsRefresh is set. Marker taps are routed through the cluster manager.
        this.googleMap.setOnCameraChangeListener(clusterManager);
        this.googleMap.setOnMarkerClickListener(clusterManager);

        // Taps on single-club markers reach MarkerClickListener, and taps on cluster markers reach
        // the listener built below.
        clusterManager.markerClickListener = new MarkerClickListener(this);
        clusterManager.markerCollection.setClusterMarkerClickListener(clusterManager.markerClickListener);

        clusterManager.itemClickListener = new ClusterManager.ClusterItemClickListener<ClubMarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<ClubMarkerItem> cluster) {
                // make sure that markers are uncollapsed
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(cluster.getPosition());
                // The zoom goes two levels past the current one, for example from 10 to 12,
                // centred on the cluster.
                builder.zoom(googleMap.getCameraPosition().zoom + 2);
                CameraPosition position = builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                // Re-clustering waits until the camera stops. Each tick compares the position with
                // the one stored by the previous tick, and lastPosition starts null, so at least
                // two ticks run, the first 200 ms after the tap.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    CameraPosition lastPosition;

                    @Override
                    public void run() {
                        if (googleMap.getCameraPosition().equals(lastPosition)) {
                            clusterManager.cluster();
                        } else {
                            lastPosition = googleMap.getCameraPosition();
                            handler.postDelayed(this, 200);
                        }
                    }
                }, 200);
                // Reports the cluster tap to the cluster manager as handled.
                return true;
            }
        };
        clusterManager.markerCollection.setClusterItemClickListener(clusterManager.itemClickListener);

        // The client is rebuilt on each map delivery, replacing the previous one in
        // locationClient.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
        builder.addConnectionCallbacks(new LocationCallbacks());
        builder.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                Log.e(ClubFinder.this.getClass().getSimpleName(), "Location services failed : " + connectionResult.getErrorCode());
            }
        });
        // Only the location services API is added, which is what LocationCallbacks uses to read
        // the last known position.
        builder.addApi((Api) LocationServices.API);
        locationClient = builder.build();

        // locationClient.connect() is deferred by 400 ms. LocationCallbacks uses googleMap and
        // clusterManager, and both are assigned above before it can run.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                locationClient.connect();
            }
        }, 400);
    }

    /**
     * Handles a ClubDetailLoader result, such as the one LocationCallbacks starts when no device
     * location is known. The camera flies to that club at zoom 12, and once it has stopped, clubs
     * for the new bounds are loaded.
     */
    @Subscribe
    public void onSelectedClubResponse(ClubDetailLoader.ClubDetailResult result) {
        // Camera changes during the flight must not schedule a reload of their own; the settle
        // check turns the flag back on and then loads explicitly.
        clusterManager.needsRefresh = false;
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(result.viewModel.location);
        builder.zoom(12.f);
        com.google.android.gms.maps.model.CameraPosition position = builder.build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

        // The first check waits 800 ms and later checks come every 200 ms; two equal positions in
        // a row count as settled.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            CameraPosition lastPosition;

            @Override
            public void run() {
                if (googleMap.getCameraPosition().equals(lastPosition)) {
                    clusterManager.needsRefresh = true;
                    loadClubs();
                } else {
                    lastPosition = googleMap.getCameraPosition();
                    handler.postDelayed(this, 200);
                }
            }
        }, 800);
    }

    /**
     * Starts a new search. It cancels the running request, empties the map, the clusters and both
     * lists, then geocodes the query. With no match it reloads the current area with the new
     * filters. With a match it animates the UI according to ClubFinderState and then flies the
     * camera to the place.
     */
    @Subscribe
    public void onSearchClicked(ClubFinderSearch.SearchRequest event) {
        // Refilled in place rather than replaced, so later ClubSearchRequests built from this
        // field use the new services.
        serviceFilters.clear();
        serviceFilters.addAll(event.selectedServiceIds);

        // The cancel and the reset of clubRequest run on a new thread, off the main thread. A
        // non-null clubRequest means a call was created, whether or not it has finished.
        if (clubRequest != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (clubCall != null) {
                        clubCall.cancel();
                    }
                    clubRequest = null;
                }
            });
            thread.start();
        }

        // The map, the cluster items and both parallel lists are all emptied before the search, so
        // clubMarkers, clubListItems and the algorithm start aligned again. The algorithm is
        // changed under the same write lock that loadClubs takes.
        googleMap.clear();
        clusterManager.algorithmLock.writeLock().lock();
        try {
            clusterManager.algorithm.clearItems();
        } finally {
            clusterManager.algorithmLock.writeLock().unlock();
        }
        clubListItems.clear();
        clubMarkers.clear();
        clearSelectedMarker();

        final String query = event.query;
        // The geocoder runs synchronously on the main thread and asks for one result. An
        // IOException is only printed, and the search then loads nothing.
        Geocoder geocoder = new Geocoder(getActivity());
        try {
            List<Address> addresses = geocoder.getFromLocationName(query, 1);
            // No match: state 1 scrolls the list back to the top and state 4 collapses the search,
            // then the current visible area is searched with the new filters.
            if (addresses == null || addresses.isEmpty()) {
                switch (ClubFinderState.getInstance().state) {
                    case 1:
                        RecyclerView mListRecyclerView = (RecyclerView) getView().findViewById(R.id.club_finder_list);
                        mListRecyclerView.scrollToPosition(0);
                        break;
                    case 4:
                        ClubFinderController.getInstance().collapseSearch();
                        break;
                    default:
                        break;
                }
                loadClubs();
            } else {
                Address address = addresses.get(0);
                final LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                // Each handled state builds a different animation, each with a
                // StateAnimatorListener for 7. State 3 uses an empty 10 ms set just so the
                // listeners still fire. Any other state returns here, and neither the camera nor
                // the clubs change.
                AnimatorSet animatorSet;
                ClubFinderController controller = ClubFinderController.getInstance();
                switch (ClubFinderState.getInstance().state) {
                    case 1:
                        animatorSet = new AnimatorSet();
                        animatorSet.setDuration(400l);
                        animatorSet.play(controller.header.getToBottomAnimator());
                        animatorSet.addListener(new SearchListener(controller));
                        animatorSet.addListener(controller.new StateAnimatorListener(7));
                        break;
                    case 2:
                        animatorSet = new AnimatorSet();
                        animatorSet.setDuration(400l);
                        animatorSet.play(controller.header.getToBottomAnimator());
                        animatorSet.addListener(controller.new StateAnimatorListener(7));
                        break;
                    case 3:
                        animatorSet = new AnimatorSet();
                        animatorSet.setDuration(10l);
                        animatorSet.addListener(controller.new StateAnimatorListener(7));
                        break;
                    case 4:
                        animatorSet = new AnimatorSet();
                        animatorSet.setDuration(400l);
                        animatorSet.playTogether(controller.fabContainer.getSlideDownAnimator(), controller.listHelper.getMinimalToOpeningAnimator());
                        animatorSet.addListener(controller.new StateAnimatorListener(7));
                        break;
                    default:
                        return;
                }

                // After the UI animation ends, the camera flies to the found place at zoom 14 with
                // reloads paused. Once it has settled, clubs are loaded first and only then are
                // camera-driven reloads re-enabled.
                animatorSet.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        clusterManager.needsRefresh = false;
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.target(latLng);
                        builder.zoom(14.f);
                        com.google.android.gms.maps.model.CameraPosition
                                position =
                                builder.build();
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            CameraPosition lastPosition;

                            @Override
                            public void run() {
                                if (googleMap.getCameraPosition().equals(lastPosition)) {
                                    loadClubs();
                                    clusterManager.needsRefresh = true;
                                } else {
                                    lastPosition = googleMap.getCameraPosition();
                                    handler.postDelayed(this, 200);
                                }
                            }
                        }, 500);
                    }
                });
                animatorSet.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the back stack in line with state changes. State 3 clears the selected marker and
     * pushes, state 2 pops if an entry is active, state 7 does nothing, and every other state
     * pushes.
     */
    @Subscribe
    public void onClubFinderStateChanged(ClubFinderState.ClubFinderStateChangedEvent event) {
        switch (event.state) {
            case 3:
                clearSelectedMarker();
                stackManager.pushBackStack();
                break;
            case 2:
                if (stackManager.backStackActive) {
                    stackManager.popBackStack();
                }
                break;
            case 7:
                break;
            default:
                stackManager.pushBackStack();
                break;
        }
    }

    /**
     * Opening the schedule adds a back stack entry, so back returns to this screen's state.
     */
    @Subscribe
    public void onClubScheduleClicked(ClubDetailHeaderViewHolder.ScheduleClickedEvent event) {
        stackManager.pushBackStack();
    }

    /**
     * On a back stack pop, state 6 pushes a new entry and does no reset. State 3 clears the
     * selected marker before resetting the controller, and every other state just resets it.
     */
    @Subscribe
    public void onBackStackPopped(BackStackWatcher.BackStackChangeEvent event) {
        switch (ClubFinderState.getInstance().state) {
            case 3:
                clearSelectedMarker();
                ClubFinderController.getInstance().reset();
                break;
            case 6:
                stackManager.pushBackStack();
                break;
            default:
                ClubFinderController.getInstance().reset();
                break;
        }
    }

    /**
     * A footer tap pops the back stack entry and animates toward state 2.
     */
    @Subscribe
    public void onFooterSingleTapUp(ClubFinderFooterGestures.FooterSingleTapEvent event) {
        stackManager.popBackStack();
        ClubFinderController controller = ClubFinderController.getInstance();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400l);
        // Separate play calls put no order between the animators, so the header, the map scroll,
        // the footer and the fab all run together over the set's 400 ms.
        animatorSet.play(controller.header.getToTopAnimator());
        animatorSet.play(controller.clubFinder.createSlideDownAnimator());
        animatorSet.playTogether(controller.footerContainer.getSlideDownAnimator(), controller.fabContainer.getSlideDownAnimator());
        animatorSet.addListener(controller.new StateAnimatorListener(2));

        animatorSet.start();
    }

    /**
     * Does the same transition as a footer tap. The only difference is that the header and map
     * scroll are grouped with playTogether.
     */
    @Subscribe
    public void onFooterDraggedUp(ClubFinderFooterGestures.FooterDraggedUpEvent event) {
        stackManager.popBackStack();
        ClubFinderController controller = ClubFinderController.getInstance();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400l);
        animatorSet.playTogether(controller.header.getToTopAnimator(), controller.clubFinder.createSlideDownAnimator());
        animatorSet.playTogether(controller.footerContainer.getSlideDownAnimator(), controller.fabContainer.getSlideDownAnimator());
        animatorSet.addListener(controller.new StateAnimatorListener(2));
        animatorSet.start();
    }

    /**
     * Reacts to a tapped list row only in states 1 and 2: it expands the list with a
     * StateAnimatorListener for 5, then finds the club on the map. A club that has its own marker
     * is focused at once. A clustered club makes the camera fly to the nearest cluster marker,
     * after which the clusters are rebuilt.
     */
    @Subscribe
    public void OnClubListItemClicked(ClubListItemClickedEvent event) {
        final int clubId = event.item.clubModel.clubId;
        ClubFinderController controller = ClubFinderController.getInstance();
        // States 1 and 2 run the same animation. Every other state ignores the tap and leaves the
        // map untouched.
        switch (ClubFinderState.getInstance().state) {
            case 1:
                AnimatorSet listViewInAnimator = controller.listHelper.getOpeningToFullAnimatorSet();
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400l);
                animatorSet.play(controller.header.getToBottomAnimator());
                animatorSet.play(listViewInAnimator);
                animatorSet.addListener(controller.new StateAnimatorListener(5));
                animatorSet.start();
                break;
            case 2:
                listViewInAnimator = controller.listHelper.getOpeningToFullAnimatorSet();
                animatorSet = new AnimatorSet();
                animatorSet.setDuration(400l);
                animatorSet.play(controller.header.getToBottomAnimator());
                animatorSet.play(listViewInAnimator);
                animatorSet.addListener(controller.new StateAnimatorListener(5));
                animatorSet.start();
                break;
            default:
                return;
        }
        // Reloads are paused while the camera moves to the club. focusMarker and resetMarkerState
        // turn them back on, and on the cluster path they stay off until the info listener runs.
        clusterManager.needsRefresh = false;
        // Returns null when the club is drawn inside a cluster rather than as its own marker.
        final Marker marker = findMarkerByClubId(clubId);
        if (marker == null) {
            clearSelectedMarker();
            // The nearest cluster marker stands in for the club. If none exists, the selection is
            // cleared and reloads resume.
            Marker closestMarker = findClosestMarker(clubId);
            if (closestMarker == null) {
                resetMarkerState();
            } else {
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(closestMarker.getPosition());
                builder.zoom(14.f);
                com.google.android.gms.maps.model.CameraPosition
                        position =
                        builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    CameraPosition lastPosition;

                    @Override
                    public void run() {
                        if (googleMap.getCameraPosition().equals(lastPosition)) {
                            // The listener stays on the cluster manager after the re-cluster. When
                            // it fires, it removes itself and, 400 ms later, focuses the club's
                            // own marker if clustering has produced one, or else resets the
                            // selection.
                            clusterManager.infoListener = new ClusterManager.ClusterInfoListener() {
                                @Override
                                public void onInfoWindowClick() {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            clusterManager.infoListener = null;
                                            Marker marker = findMarkerByClubId(clubId);
                                            if (marker != null) {
                                                focusMarker(marker);
                                            } else {
                                                resetMarkerState();
                                            }
                                        }
                                    }, 400);
                                }
                            };
                            clusterManager.cluster();
                        } else {
                            lastPosition = googleMap.getCameraPosition();
                            handler.postDelayed(this, 200);
                        }
                    }
                }, 500);
            }
        } else {
            focusMarker(marker);
        }
    }



    /**
     * Pans to the marker without changing the zoom and shows the selected icon at once. Reloads
     * are turned back on only when the camera is still for one 200 ms tick, checked from 800 ms
     * onward.
     */
    private void focusMarker(Marker marker) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        showSelectedMarker(marker);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            CameraPosition lastPosition;

            @Override
            public void run() {
                if (googleMap.getCameraPosition().equals(lastPosition)) {
                    clusterManager.needsRefresh = true;
                } else {
                    lastPosition = googleMap.getCameraPosition();
                    handler.postDelayed(this, 200);
                }
            }
        }, 800);
    }

    /**
     * Used when no marker can be shown for a club: it drops the selection and lets camera changes
     * trigger reloads again.
     */
    private void resetMarkerState() {
        clearSelectedMarker();
        clusterManager.needsRefresh = true;
    }

    /**
     * The offset is a quarter of the screen height. On a 1920 px tall screen, for example, the
     * peek height is 480, the animator runs from 0 to -480, and the camera scrolls 480 px in
     * total.
     */
    public ValueAnimator createSlideDownAnimator() {
        return createSlideAnimator(-getPeekHeight());
    }

    /**
     * The animated value is a vertical pixel offset, not a zoom level. A new ZoomAnimatorListener
     * is made for each animator, because its previousZoom has to start at 0 to match the
     * animator's start value.
     */
    final ValueAnimator createSlideAnimator(float targetZoom) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.f, targetZoom);
        ZoomAnimatorListener mapZoomAnimatorListener = new ZoomAnimatorListener();
        animator.addUpdateListener(mapZoomAnimatorListener);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Reloads are paused for the length of the scroll and turned back on 500 ms after it ends,
        // so the scroll itself does not trigger loadClubs.
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                clusterManager.needsRefresh = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clusterManager.needsRefresh = true;
                    }
                }, 500);
            }
        });
        return animator;
    }

    /**
     * MarkerClickListener posts this on the bus when a marker other than the selected one is
     * tapped. As an inner class it has to be created through a ClubFinder instance.
     */
    public final class MarkerClickedEvent {
        public ClubMarkerItem club;

        public MarkerClickedEvent(ClubMarkerItem club) {
            this.club = club;
        }
    }

    /**
     * Posted with no data after each response has been applied and the clusters rebuilt.
     */
    public final class ClubsLoadedEvent {
    }

    /**
     * Searches the visible area with the current service filters and merges the result into the
     * map and the list. Clubs already shown are kept, clubs outside the view are removed, and the
     * UI then moves on from states 0 or 7.
     */
    private void loadClubs() {
        // The request gets the bounds' northeast and southwest corners, which give the north,
        // south, east and west limits.
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        clubRequest = new ClubSearchRequest(Virtuagym.appSettings.getUserId(), latLngBounds.northeast.latitude, latLngBounds.southwest.latitude, latLngBounds.northeast.longitude, latLngBounds.southwest.longitude, serviceFilters).build();
        clubCall = ApiClient.getInstance().newCall(clubRequest);
        clubCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread, and only the string is passed to
                // the main thread, where the map and lists are changed.
                final String body = response.body().string();
                response.body().close();
                // Posting to the main looper is needed because the callback runs on an OkHttp
                // thread, while the map, the views and the shared lists are used from the main
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is applied once the fragment is removed.
                        if (isAdded()) {
                            try {
                                // A parse failure is printed, and the code after it still runs
                                // with whatever was staged, then re-clusters and prunes.
                                List<ClubV1JsonModel> clubList = LoganSquare.parse(body, ClubV1ApiResponse.class).result;
                                if (clubList != null) {
                                    for (int i = 0; i < clubList.size(); i++) {
                                        ClubV1JsonModel clubModel = clubList.get(i);
                                        boolean duplicate = false;
                                        // Each new club is checked against clubMarkers by clubId,
                                        // so loading an overlapping area again does not add a club
                                        // twice.
                                        for (int j = 0; j < clubMarkers.size(); j++) {
                                            if (clubMarkers.get(j).clubId == clubModel.clubId) {
                                                duplicate = true;
                                                break;
                                            }
                                        }
                                        if (!duplicate) {
                                            pendingClubs.add(new ClubMarkerItem(clubModel));
                                            clubListItems.add(new ClubFinderListItem(clubModel));
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Takes the same write lock that onSearchClicked holds while clearing
                            // the algorithm.
                            clusterManager.algorithmLock.writeLock().lock();
                            try {
                                clusterManager.algorithm.addItems(pendingClubs);
                            } finally {
                                clusterManager.algorithmLock.writeLock().unlock();
                            }
                            // Appended after the algorithm has received the same items in the same
                            // order, which keeps the index alignment that the removal loop below
                            // depends on.
                            clubMarkers.addAll(pendingClubs);
                            pendingClubs.clear();

                            /* cleanup */
                            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
                            // Clubs outside the visible bounds are removed from the algorithm,
                            // clubMarkers and clubListItems at one index. The selected club is
                            // kept when its coordinates match exactly. Because of the i-- step,
                            // after removing index 1 of three clubs the next pass checks the club
                            // that moved into slot 1.
                            for (int i = 0; i < clubMarkers.size(); i++) {
                                ClubMarkerItem clubMarker = clubMarkers.get(i);
                                if (!bounds.contains(clubMarker.position) && !(hasSelectedMarker() && clubMarker.position.latitude == selectedMarker.getPosition()
                                                                                                       .latitude && clubMarker.position.longitude == selectedMarker.getPosition()
                                        .longitude)) {
                                    int clubMarkerIndex = clubMarkers.indexOf(clubMarker);
                                    clusterManager.algorithmLock.writeLock().lock();
                                    try {
                                        clusterManager.algorithm.removeItem(clubMarkerIndex);
                                    } finally {
                                        clusterManager.algorithmLock.writeLock().unlock();
                                    }
                                    clubMarkers.remove(clubMarker);
                                    // Removing by index here requires clubListItems to be in the
                                    // same order as clubMarkers.
                                    clubListItems.remove(clubMarkerIndex);
                                    i--;
                                }
                            }

                            // The clusters are rebuilt once, after all additions and removals.
                            clusterManager.cluster();
                            BusProvider.getBus().post(new ClubsLoadedEvent());
                            ClubFinderController controller = ClubFinderController.getInstance();
                            // Only two states get a follow-up, each started 200 ms later: 0 opens
                            // the club list and 7 shows the footer. Other states keep their
                            // current UI.
                            switch (ClubFinderState.getInstance().state) {
                                case 0:
                                    new Handler().postDelayed(new ShowClubListRunnable(ClubFinder.this, controller), 200);
                                    break;
                                case 7:
                                    new Handler().postDelayed(new ShowFooterRunnable(ClubFinder.this, controller), 200);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * getResources throws IllegalStateException when the fragment is not attached. The peek height
     * is then 0, and the slide animators do not move the camera.
     */
    final float getPeekHeight() {
        float unit = 0.f;
        try {
            unit = getResources().getDisplayMetrics().heightPixels / 4.f;
        } catch (IllegalStateException e) {

        }
        return unit;
    }

    /**
     * Runs when the location client connects. With a last known location, the camera flies there
     * at zoom 14 and clubs load once it stops. Without one, a user id other than 0 starts a
     * ClubDetailLoader, whose result onSelectedClubResponse handles; with id 0 the camera jumps to
     * fixed coordinates.
     */
    final class LocationCallbacks implements GoogleApiClient.ConnectionCallbacks {
        @Override
        public void onConnected(Bundle bundle) {
            ClubFinder.this.getClass().getSimpleName();
            // Returns null when the fused provider has no cached position, which leads to the
            // fallback branch below.
            Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(locationClient);
            if (currentLocation != null) {
                ClubFinder.this.getClass().getSimpleName();
                new StringBuilder("Location onConnectionReady : ").append(currentLocation.getLatitude()).append(",").append(currentLocation.getLongitude());
                /* move map to center on current location */
                LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(currentLatLng);
                builder.zoom(14.f);
                com.google.android.gms.maps.model.CameraPosition
                        position =
                        builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                final Handler handler = new Handler();
                // Reloads are switched on only when the camera has settled, and clubs are then
                // loaded once explicitly for the final bounds.
                handler.postDelayed(new Runnable() {
                    CameraPosition lastPosition;

                    @Override
                    public void run() {
                        if (googleMap.getCameraPosition().equals(lastPosition)) {
                            clusterManager.needsRefresh = true;
                            loadClubs();
                        } else {
                            lastPosition = googleMap.getCameraPosition();
                            handler.postDelayed(this, 200);
                        }
                    }
                }, 500);
            } else {
                long userId = Virtuagym.appSettings.getUserId();
                if (userId != 0l) {
                    ClubDetailLoader loader = new ClubDetailLoader();
                    loader.loadClub(userId);
                } else {
                    /* center over Paris */
                    LatLng currentLatLng = new LatLng(48.85341, 2.34880);
                    // The jump is instant and no loadClubs call follows it, so clubs appear only
                    // once camera changes trigger a reload.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                }
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            ClubFinder.this.getClass().getSimpleName();
        }
    }

    /**
     * Debounces camera changes into reloads. While needsRefresh is set, each change restarts a 250
     * ms timer, and loadClubs runs once the camera has been quiet that long. The override replaces
     * the superclass method without calling it.
     */
    final class ClubClusterManager extends ClusterManager<ClubMarkerItem> {
        /**
         * Starts false, so camera changes load nothing until a settle check or an animator sets
         * it.
         */
        boolean needsRefresh;
        public Handler handler = new Handler();
        private Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                loadClubs();
            }
        };

        public ClubClusterManager(Context context, GoogleMap googleMap) {
            super(context, googleMap);
        }

        /**
         * removeCallbacks before postDelayed keeps at most one reload pending. A drag that sends
         * changes every 100 ms reloads only 250 ms after the last one.
         */
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            if (needsRefresh) {
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 250);
            }
        }
    }

    /**
     * Set only when the permission is denied, and it then stops onMapReady from asking again.
     */
    private boolean mapSettled;

    /**
     * Turns an animated offset into step-by-step camera scrolls. Each frame scrolls by the
     * previous value minus the current one. For example, values 0, -100 and -250 give scrolls of
     * 100 and then 150 px, which add up to the whole offset.
     */
    final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        private float previousZoom = 0.f;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float zoomAmount = (float) animation.getAnimatedValue();
            float zoomDelta = previousZoom - zoomAmount;
            CameraUpdate zoomUpdate = CameraUpdateFactory.scrollBy(0.f, zoomDelta);
            googleMap.moveCamera(zoomUpdate);
            previousZoom = zoomAmount;
        }
    }

    /**
     * Clears the old selection first, which resets its icon to the default, before the new marker
     * gets the selected icon. The marker collection is told about the new selection as well.
     */
    final void showSelectedMarker(Marker marker) {
        clearSelectedMarker();
        BitmapDescriptor
                icon =
                BitmapDescriptorFactory.fromResource(R.drawable.club_marker_selected);
        setMarkerIcon(marker, icon);
        selectedMarker = marker;

        clusterManager.markerCollection.setSelectedMarker(selectedMarker);
    }

    /**
     * Does nothing when no marker is selected.
     */
    private void clearSelectedMarker() {
        if (hasSelectedMarker()) {
            BitmapDescriptor
                    icon =
                    BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default);
            setMarkerIcon(selectedMarker, icon);
            selectedMarker = null;
        }
    }

    /**
     * Any exception from setIcon is printed and ignored, so a failed icon change does not
     * interrupt the selection logic.
     */
    private static void setMarkerIcon(Marker marker, BitmapDescriptor icon) {
        try {
            marker.setIcon(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean hasSelectedMarker() {
        return selectedMarker != null;
    }

    /**
     * Finds the club in clubMarkers by id, then returns the first drawn single-item marker at
     * exactly the club's latitude and longitude. Returns null when the id is unknown or when the
     * club is currently drawn inside a cluster.
     */
    private Marker findMarkerByClubId(long clubId) {
        for (int i = 0; i < clubMarkers.size(); i++) {
            ClubMarkerItem clubMarker = clubMarkers.get(i);
            if (clubMarker.clubId == clubId) {
                // The marker set is copied into a list before the indexed loop runs over it.
                Collection<Marker> items = Collections.unmodifiableCollection(clusterManager.markers.markerSet);
                ArrayList<Marker> list = new ArrayList<>(items);
                for (int j = 0; j < list.size(); j++) {
                    if (clubMarker.position.latitude == list.get(j).getPosition()
                                                      .latitude && clubMarker.position.longitude == list.get(j).getPosition().longitude) {
                        return list.get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Measures the distance in metres from the club's position to each cluster marker and returns
     * the nearest one. Returns null when the id is not in clubMarkers or when no cluster markers
     * are drawn.
     */
    private Marker findClosestMarker(long clubId) {
        Marker marker = null;
        for (int i = 0; i < clubMarkers.size(); i++) {
            ClubMarkerItem clubMarker = clubMarkers.get(i);
            if (clubMarker.clubId == clubId) {
                Float minDist = null;
                Collection<Marker> items = Collections.unmodifiableCollection(clusterManager.clusters.markerSet);
                ArrayList<Marker> list = new ArrayList<>(items);
                for (int j = 0; j < list.size(); j++) {
                    float[] results = new float[1];
                    // distanceBetween puts the distance into results[0], which is compared against
                    // the running minimum.
                    Location.distanceBetween(clubMarker.position.latitude, clubMarker.position.longitude, list.get(j)
                                                                                        .getPosition().latitude, list.get(j)
                                                                                        .getPosition().longitude, results);
                    if (minDist == null || results[0] < minDist) {
                        minDist = results[0];
                        marker = list.get(j);
                    }
                }
                // Stops after the first club with a matching id.
                break;
            }
        }
        return marker;
    }
}
