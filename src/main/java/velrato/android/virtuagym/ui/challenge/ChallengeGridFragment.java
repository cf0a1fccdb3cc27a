/*
 * Shows challenges in a two-column grid. Each full load first fetches the user's joined
 * challenges, stores how many rows came back in loadedCount, then loads page 1 of a search that
 * excludes joined challenges; buildSearchUrl sizes that page from loadedCount. Search text coming
 * from the SearchFabPresenter, swipe-to-refresh, endless scrolling, joining a challenge and sync
 * requests all go back through refreshList, loadJoinedChallenges or loadChallenges. Each of these
 * runs a ChallengeLoadTask whose callback swaps the resulting cursor into the adapter and updates
 * the refresh indicator, loader, no-content view and fab. Between onResume and onPause the
 * fragment listens for sync requests and starts activity and bodymetric syncs.
 */
package velrato.android.virtuagym.ui.challenge;

import android.app.ActivityOptions;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.ChallengeLoadTask;
import velrato.android.virtuagym.social.JoinChallengeTask;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.ui.EndlessScrollListener;
import velrato.android.virtuagym.ui.adapter.ChallengeAdapter;
import velrato.android.virtuagym.ui.viewholder.ChallengeViewHolder;

import fenterix.android.common.ui.KeyboardUtils;

import rx.Subscription;

public class ChallengeGridFragment extends DFFragment implements SearchFabPresenter.SearchFabListener {
    /**
     * These fields are filled by the ComponentProvider injection in onCreate and are null before
     * it. fabController also needs the listener set in onViewCreated and the SearchView set in
     * onCreateOptionsMenu.
     */
    SearchFabPresenter fabController; ImageLoader eventTracker; SyncLauncher syncManager;
    AnalyticsTracker analyticsTracker; SyncBus syncStatusTracker;

    /**
     * An empty searchQuery means browse mode, which loads joined challenges followed by a search
     * page. A non-empty searchQuery means search mode, which shows only the results for the query.
     */
    ChallengeAdapter challengeAdapter; String searchQuery = "";
    private SearchView searchView; private MenuItem searchMenuItem;
    /**
     * loadedCount is the row count of the last joined-challenges cursor and is read only by
     * buildSearchUrl to size search pages.
     */
    int loadedCount; EndlessScrollListener scrollPaginator;
    /**
     * Created in onResume and released in onPause, so sync callbacks only arrive while the
     * fragment is resumed.
     */
    private Subscription syncSubscription;

    @InjectView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefresh;
    @InjectView(R.id.grid) RecyclerView mRecyclerView;
    @InjectView(R.id.fab) BrandAwareFab mFab;
    @InjectView(R.id.no_content) NoContentView mNoContentView;
    @InjectView(R.id.loader) BrandAwareLoader mLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the track call on the next line, because analyticsTracker
        // is null until injection has run.
        ComponentProvider.forActivity(getActivity()).inject(this);
        analyticsTracker.track(new ScreenEvent(ScreenName.CHALLENGE_OVERVIEW));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenges_grid, container, false);
        // Binding has to come before any use of the m-prefixed view fields below.
        ButterKnife.inject(this, view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);

        challengeAdapter = new ChallengeAdapter(getActivity());
        // The image view passed in becomes the shared element of the transition, so the challenge
        // image can animate into the detail screen.
        challengeAdapter.onChallengeClickListener = new ChallengeViewHolder.OnAvatarClickListener() {
            @Override
            public void onAvatarClick(int position, ImageView imageView) {
                // The position is the adapter position, which getItem reads from the cursor that
                // was swapped in most recently.
                ChallengeInfo challengeClicked = challengeAdapter.getItem(ChallengeInfo.class, position);

                Virtuagym.setSession(challengeClicked);
                // A shared-element transition runs only when a view in the detail activity has the
                // same transition name.
                String targetElementId = "target";
                Intent intent = ChallengeDetailActivity.createIntent(getActivity(), challengeClicked.challengeId);
                // Scene transitions need API 21 (Lollipop); older devices open the detail screen
                // without the animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(getActivity(), imageView, targetElementId).toBundle();
                    startActivity(intent, bundle);
                } else {
                    startActivity(intent);
                }
            }
        };
        challengeAdapter.onJoinClickListener = new ChallengeViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ChallengeInfo challengeInfo = challengeAdapter.getItem(ChallengeInfo.class, position);

                JoinChallengeTask task = new JoinChallengeTask(challengeInfo.challengeId, true);
                task.callback = new JoinChallengeTask.ChallengeJoinCallback() {
                    @Override
                    public void onJoined() {
                        // Joining starts a full reload (joined challenges, then the search page)
                        // so the grid shows the new membership.
                        loadJoinedChallenges();
                    }
                };
                task.execute();
            }
        };
        mRecyclerView.setAdapter(challengeAdapter);

        // Each time the listener asks for more, the current searchQuery is read again, so later
        // pages follow the latest search text.
        scrollPaginator = new EndlessScrollListener(mRecyclerView, layoutManager, 5);
        scrollPaginator.setLoadMoreListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                String url = buildSearchUrl(searchQuery, page);
                // shouldClear is false and excludeJoined is true, so a new page does not ask for
                // the earlier results to be cleared and leaves out joined challenges.
                loadChallenges(url, false, true);
            }
        });

        // Setup the refresh and it's listener.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging starts over from the first page before anything is reloaded.
                scrollPaginator.reset();
                if (!TextUtils.isEmpty(searchQuery)) {
                    refreshList();
                } else {
                    loadJoinedChallenges();
                }
            }
        });

        // The host has to be an AppCompatActivity with a support action bar, or the cast or the
        // setTitle call throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(R.string.menu_app_challenges);

        // The first load starts whenever the view is created, so a recreated view always fetches
        // fresh data.
        loadJoinedChallenges();

        // Without this call onCreateOptionsMenu is never called, and fabController would never
        // receive the SearchView.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a sync request the joined challenges and search page 1 are reloaded like in
        // loadJoinedChallenges, but with no network check and without touching the refresh
        // indicator or the loader.
        syncSubscription = SyncBus.subscribeSyncListener(new ActivityBodymetricSyncWatcher() {
            @Override
            public void onSyncRequested() {
                String url = BaseApplication.ApiClient.buildUrl("challenge/joined", 0);
                ChallengeLoadTask task = new ChallengeLoadTask(url, true, false, new ChallengeLoadTask.ChallengeCallback() {
                    @Override
                    public void onLoaded(final Cursor cursor) {
                        challengeAdapter.swapCursor(cursor);
                        loadedCount = cursor.getCount();

                        loadChallenges(buildSearchUrl("", 1), false, true);
                    }
                });
                task.execute();
            }
        });

        // Both syncs are started on every resume, after the listener has been subscribed.
        syncManager.startSync(SyncService.SyncAction.ACTIVITY_SYNC);
        syncManager.startSync(SyncService.SyncAction.BODYMETRIC_SYNC);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // From here on the presenter can call back into expandSearch, collapseSearch,
        // setSearchQuery and the other listener methods.
        fabController.listener = this;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The subscription is released with a null and state check, so a pause that comes without
        // a matching subscription, or after it has already ended, does nothing.
        fabController.stop();
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycling the rows stops their countdowns.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_challenge_search, menu);
        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // getSearchQueryLength dereferences searchView with no null check, so the presenter must
        // not ask for the length before this method has run.
        fabController.setSearchView(searchView);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        fabController.handleClick();
    }

    @Override
    public void expandSearch() {
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public void collapseSearch() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity(), mRecyclerView.getWindowToken());
    }

    public void dismissKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity(), mRecyclerView.getWindowToken());
    }

    @Override
    public void clearSearchFocus() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public int getSearchQueryLength() {
        // Precondition: onCreateOptionsMenu has already assigned searchView; otherwise this line
        // throws a NullPointerException.
        return searchView.getQuery().length();
    }

    @Override
    public void setSearchQuery(String query) {
        // Every new query reloads from page one through refreshList.
        searchQuery = query;
        refreshList();
    }

    /**
     * In search mode, page 1 of the query is loaded with shouldClear true and with joined
     * challenges included. In browse mode the joined list and search page are loaded instead.
     */
    void refreshList() {
        scrollPaginator.reset();

        if (!TextUtils.isEmpty(searchQuery)) {
            loadChallenges(buildSearchUrl(searchQuery, 1), true, false);
        } else {
            loadJoinedChallenges();
        }
    }

    /**
     * The flags go straight to the task. The callback stops the refresh indicator and swaps in the
     * cursor. An empty adapter shows the error state; otherwise the no-content view is hidden and
     * the fab is shown. The loader is not hidden here.
     */
    void loadChallenges(final String url, final boolean shouldClear, final boolean excludeJoined) {
        ChallengeLoadTask task = new ChallengeLoadTask(url, shouldClear, excludeJoined, new ChallengeLoadTask.ChallengeCallback() {
            @Override
            public void onLoaded(final Cursor cursor) {
                mSwipeRefresh.setRefreshing(false);

                challengeAdapter.swapCursor(cursor);

                if (challengeAdapter.getItemCount() == 0) {
                    showErrorState();
                } else {
                    mNoContentView.setVisibility(View.GONE);
                    mFab.setVisibility(View.VISIBLE);
                }
            }
        });
        task.execute();
    }

    /**
     * The message depends on connectivity at the moment of the call, not on the reason a load came
     * back empty.
     */
    public void showErrorState() {
        int stringResId;

        // Show 'no internet'.
        if (!isNetworkAvailable()) {
            stringResId = R.string.api_get_connection_error;
        } else {
            // Show 'no challenges found'.
            stringResId = R.string.challenges_not_found;
        }

        // Show 'no content' and hide all the other visuals.
        mNoContentView.setText(stringResId);
        mNoContentView.setVisibility(View.VISIBLE);
        // The loader and the fab are hidden so that only the message stays visible.
        mLoader.setVisibility(View.GONE);
        mFab.setVisibility(View.GONE);
    }

    /**
     * When offline, the method returns before any task is created and shows the connection
     * message. When online, it fetches the joined challenges, stores their count, and only after
     * that loads search page 1 with an empty query, because the search page size depends on that
     * count.
     */
    void loadJoinedChallenges() {
        // When offline no request is made and the refresh indicator is stopped.
        if (!isNetworkAvailable()) {
            mSwipeRefresh.setRefreshing(false);
            showErrorState();
            return;
        }

        mSwipeRefresh.setRefreshing(true);

        String userActiveVariable;
        userActiveVariable = BaseApplication.ApiClient.buildUrl("challenge/joined", 0);

        ChallengeLoadTask task = new ChallengeLoadTask(userActiveVariable, true, false, new ChallengeLoadTask.ChallengeCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                mSwipeRefresh.setRefreshing(false);
                mLoader.setVisibility(View.GONE);

                challengeAdapter.swapCursor(cursor);
                // buildSearchUrl reads this count, so it has to be stored before the search URL is
                // built on the next line.
                loadedCount = cursor.getCount();

                loadChallenges(buildSearchUrl("", 1), false, true);
            }
        });
        task.execute();
    }

    /**
     * Page size is 25 - loadedCount when that is 10 or more, and |25 - loadedCount| + 25
     * otherwise. Examples: loadedCount 0 gives 25; loadedCount 15 gives 10; loadedCount 16 gives
     * |9| + 25 = 34; loadedCount 40 gives |-15| + 25 = 40. The size depends only on loadedCount,
     * so every later page asks for the same number of results.
     */
    final String buildSearchUrl(String query, int page) {
        if (query == null) {
            // A null query is sent as an empty "query=" parameter, the same as browse mode.
            query = "";
        }

        // Compute the maximum of search results.
        int maxResults = -1;
        int resultsLeft = 25 - loadedCount;

        // If we have less than 10 results left for the page, push the load count up to the amount missing + 25.
        if (resultsLeft < 10) {
            maxResults = resultsLeft;
            maxResults = Math.abs(maxResults);
            maxResults = maxResults + 25;
        } else {
            // We have enough results still to satisfy a full page.
            maxResults = 25 - loadedCount;
        }

        String userActiveVariable;
        // The same club id is sent twice, as club_id and as act_as_club.
        userActiveVariable = BaseApplication.ApiClient.buildUrl("challenge/search", 0,
                "query=" + query,
                "page=" + page,
                "club_id=" + Virtuagym.clubHolder.getClubId(),
                "act_as_club=" + Virtuagym.clubHolder.getClubId(),
                "max_results=" + maxResults);

        return userActiveVariable;
    }

    private static boolean isNetworkAvailable() {
        // -1 means there is no active network.
        return BaseApplication.activeNetworkType() != -1;
    }
}
