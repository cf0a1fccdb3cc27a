/*
 * Shows the primary club's home screen as a grid of navigation items read from the local database,
 * with banners turned on after a delay. onCreateView builds the grid, adapter and click handling,
 * then starts loader 0. onCreateLoader queries the navigation_item table, and onLoadFinished swaps
 * the resulting cursor into the adapter. While the fragment is resumed, a sync listener restarts
 * the loader so new data appears; onPause drops the banner timer and the listener. An item whose
 * link doesn't start with "http" and which has no auth method goes to the deep-link handler; any
 * other item opens in a web view fragment.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.ui.adapter.NavigationGridAdapter;
import fenterix.android.common.flags.StringUtils;
import rx.Subscription;

public class CustomNavigationFrontPage extends RefreshAppBarFragment implements LoaderManager.LoaderCallbacks {
    /**
     * These are filled by the activity component in onCreate and are null before that call.
     */
    @Inject
    SyncBus syncManager;
    @Inject
    ActivityNavigator proPresenter;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * The adapter is recreated in every onCreateView; the loader callbacks and the banner timer
     * reach the current one through this field.
     */
    private NavigationGridAdapter adapter;
    private GridLayoutManager layoutManager;
    private Subscription syncSubscription;
    private DefaultItemAnimator itemAnimator;
    /**
     * A new handler is created in each onResume, and its pending banner runnable is removed in
     * onPause.
     */
    private Handler bannerHandler;

    @InjectView(R.id.grid)
    RecyclerView mRecyclerView;
    @InjectView(R.id.frontpage_content)
    RelativeLayout mFrontPage;

    protected boolean refreshOnResume = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so proPresenter and analyticsTracker exist
        // when the click listeners fire.
        ComponentProvider.getActivityComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_home_screen, container, false);
        setRetainInstance(false);
        // This binds mRecyclerView and mFrontPage, which must be set before the layout manager and
        // background colour below are applied to them.
        ButterKnife.inject(this, view);

        // The column count comes from settings and defaults to 2; the span lookup below reads the
        // same key, so a full-width item fills exactly one row.
        layoutManager = new GridLayoutManager(getActivity(), BaseApplication.AppSettings
                .getInt("primary_club.items_per_row", 2));
        mRecyclerView.setLayoutManager(layoutManager);

        itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // A non-null adapter means the view was built before, so the recycler is emptied before
        // the new adapter replaces the old one.
        if (adapter != null) {
            mRecyclerView.removeAllViews();
        }

        adapter = new NavigationGridAdapter((MainActivity) getActivity(), getChildFragmentManager());
        // Banners stay hidden until the delayed runnable in onResume turns them on.
        adapter.showBanner = false;
        // This drops the top entry of the child back stack; onPause does the same.
        getChildFragmentManager().popBackStack();
        adapter.profileListener = new BannerPagerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(String targetUrl, String targetType, String label) {
                // Facebook and pro banners open fixed destinations; any other banner opens its URL
                // only when the URL isn't blank, and every click is tracked with its label even
                // when nothing opens.
                if ("facebook".equals(targetType)) {
                    Virtuagym.openFacebookPage(getActivity());
                } else if ("pro".equals(targetType)) {
                    proPresenter.openBecomePro();
                } else if (StringUtils.isNotBlank(targetUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                    getActivity().startActivity(intent);
                }
                analyticsTracker.track(new ActionEvent(ActionEventName.BANNER, label));
            }
        };
        adapter.itemClickListener = new NavigationGridAdapter.OnNavigationItemClickListener() {
            @Override
            public void onNavigationItemSelected(NavigationItem item) {
                String link = item.link;
                String title = item.title;
                String authMethod = item.authMethod;

                // These are deep links or activities, so start them up this way.
                if (TextUtils.isEmpty(authMethod) && !link.startsWith("http")) {
                    Uri intentUri = Uri.parse(link);
                    DeepLinkHandler.handleDeepLink(intentUri, (AppCompatActivity) getActivity(), false);
                } else {
                    // Http links, and any link with an auth method, open in
                    // CustomMenuWebViewFragment with the title, URL and auth method as arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", link);
                    bundle.putString("auth_method", authMethod);
                    host.showFragment(CustomMenuWebViewFragment.class, bundle, false, true);
                }
            }
        };
        mRecyclerView.setAdapter(adapter);

        // Handle what kind of size each item will take.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case -2147483647:
                        // spans the whole row
                        return BaseApplication.AppSettings.getInt("primary_club.items_per_row", 2);
                    // View type 0 takes one column, so with the default of 2 per row, two such
                    // items share a row.
                    case 0:
                        return 1;
                    default:
                        return -1;
                }
            }
        });

        // Set background color of Front Page
        String bgColor = BaseApplication.AppSettings.getString("primary_club.homescreen_background_color", "#FFFFFF");
        // A leading '#' is added when the setting lacks one, so "FF0000" and "#FF0000" give the
        // same colour; a value parseColor can't read makes it throw.
        mFrontPage.setBackgroundColor(Color.parseColor((bgColor.startsWith("#") ? "" : "#") + bgColor));

        // initLoader reuses loader 0 if it exists, and forceLoad starts a query at once, so the
        // grid is refilled each time the view is created.
        getLoaderManager().initLoader(0, null, this).forceLoad();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Show the banners after a short delay.
        bannerHandler = new Handler();
        // After 2000 ms the adapter is told to show banners and rebinds every item.
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.showBanner = true;
                    adapter.notifyDataSetChanged();
                }
            }
        }, 2000);

        // Each sync request restarts loader 0, which discards the old query and runs
        // onCreateLoader again for fresh rows.
        syncSubscription = SyncBus.subscribeSyncListener(new SyncKeyListener() {
            @Override
            public void onSyncRequested() {
                getLoaderManager().restartLoader(0, null, CustomNavigationFrontPage.this);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing every pending callback stops the banner runnable from turning banners on after
        // the fragment has paused.
        bannerHandler.removeCallbacksAndMessages(null);
        adapter.showBanner = false;
        adapter.notifyDataSetChanged();
        getChildFragmentManager().popBackStack();

        // Unsubscribing here stops sync requests from restarting the loader while paused; onResume
        // subscribes again.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are cleared so the fragment keeps no views after they are
        // destroyed.
        ButterKnife.reset(this);
    }

    /**
     * Create and return a loader for the navigation items
     * shown on the home screen.
     *
     * @param bundle incoming extra-info bundle.
     * @return a Cursor loader.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        Context context = getActivity().getApplicationContext();
        return new CursorLoader(context) {
            @Override
            public Cursor loadInBackground() {
                // This runs off the main thread; the query keeps only home-screen-visible,
                // undeleted items with an app link for the primary club, ordered by
                // home_screen_order.
                final VelratoDbHelper db = Virtuagym.database;
                // For a non-pro user the pro clause becomes pro_only = 0 OR pro_only = 2, so items
                // marked 1 are left out; a pro user gets items marked 0 or 1.
                boolean proUser = Virtuagym.user.isPro();
                String sql = "SELECT * FROM navigation_item"
                        + " WHERE club_id = " + BaseApplication.AppSettings.getPrimaryClubId()
                        + " AND home_screen_visible = 1" // don't show navigation items that are not homescreen visible
                        + " AND deleted = 0" // don't show navigation items that are deleted
                        + " AND (pro_only = 0 OR pro_only = " + (proUser ? "1" : "2") + ")" // don't show navigation items that are pro_only and the user doesn't have a pro membership, and don't show non-pro navigation items if they are a pro user
                        + " AND app_link IS NOT NULL"
                        + " ORDER BY home_screen_order ASC";
                return db.getReadableDatabase().rawQuery(sql, null);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        Cursor cursor = (Cursor) o;
        // This fragment only starts loader 0, and its cursor is swapped into the adapter.
        switch (loader.getId()) {
            case 0:
                adapter.swapCursor(cursor);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // On reset the adapter drops its cursor, so it no longer reads from one the loader is
        // closing.
        adapter.swapCursor(null);
    }
}
