/*
 * Shows the challenge social update stream: onCreateView inflates the list, tags the stream with
 * source id 3, installs a like listener and a detail opener, and registers the fragment as its own
 * loader callbacks. A CursorLoader reads source 3 updates from the local database in the
 * background, and onLoadFinished swaps the cursor into the adapter, calling loadUpdates on the
 * first load. layoutMode and appBarLayout must be set before the view is created.
 */
package velrato.android.virtuagym.ui.challenge;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.LikeTask;
import velrato.android.virtuagym.ui.SocialUpdateDetailActivity;
import velrato.android.virtuagym.ui.SpacingItemDecoration;
import velrato.android.virtuagym.ui.UpdateStreamFragment;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

public class ChallengeUpdatesFragment extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks {

    /**
     * Passed to setupList in onCreateView, so changing it later has no effect on an already built
     * list.
     */
    int layoutMode;

    /**
     * Applied only when non-null at view creation time.
     */
    ControllableAppBarLayout appBarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_social_updates_main, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.list);
        this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_refresh);
        this.overlayLayout = (LinearLayout) this.rootView.findViewById(R.id.white_bg);
        super.setupList(this.layoutMode);
        // Must match the source id passed to getSocialUpdates in the loader, or the list would
        // show another stream.
        this.sourceId = 3;
        // Reload the stream from the database once a like has been updated.
        this.adapter.socialUpdateListener = new LikeTask.LikeListener() {

            @Override
            public final void onRequestFinished() {
            }

            @Override
            public final void onLikeUpdated() {
                // initLoader with id 0 reuses the existing loader if there is one, and forceLoad
                // makes it query again even when it already holds data.
                ChallengeUpdatesFragment.this.getLoaderManager().initLoader(0, null, ChallengeUpdatesFragment.this).forceLoad();
            }
        };
        this.itemAnimator.setRemoveDuration(300);
        // Spacings are given in dp and converted to pixels; at density 2.0 the values become 16
        // and 30 pixels.
        this.itemDecoration = new SpacingItemDecoration((int) (8.0f * getActivity().getResources().getDisplayMetrics().density), (int) (15.0f * getActivity().getResources().getDisplayMetrics().density));
        this.recyclerView.setItemAnimator(this.itemAnimator);
        refresh();
        this.loaderManager = getLoaderManager();
        this.loaderCallbacks = this;
        this.initialized = true;
        if (this.appBarLayout != null) {
            setAppBarLayout(this.appBarLayout);
        }
        this.detailListener = new DetailOpenListener() {

            @Override
            public final void open(Bundle bundle) {
                Intent createIntent = SocialUpdateDetailActivity.createIntent(ChallengeUpdatesFragment.this.getActivity(), bundle);
                // FLAG_ACTIVITY_NO_ANIMATION
                createIntent.setFlags(65536);
                // The request is started from the activity, so result code 94 is delivered to the
                // activity's onActivityResult, not this fragment's.
                ChallengeUpdatesFragment.this.getActivity().startActivityForResult(createIntent, 94);
                // Together with the no-animation flag this suppresses both the enter and exit
                // transitions.
                ChallengeUpdatesFragment.this.getActivity().overridePendingTransition(0, 0);
            }
        };
        return this.rootView;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // A detached fragment has no activity, so no loader is created.
        if (getActivity() == null) {
            return null;
        }
        // The application context is used so the loader does not keep a reference to the activity.
        return new CursorLoader(getActivity().getApplicationContext()) {

            @Override
            public final Cursor loadInBackground() {
                // Runs on a worker thread; the cursor is handed to onLoadFinished on the main
                // thread.
                return Virtuagym.db.getSocialUpdates(3);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        this.adapter.loading = false;
        this.adapter.swapCursor(cursor);
        if (this.firstLoad) {
            // Only on the first load does it call loadUpdates for the current page with an empty
            // string.
            loadUpdates(this.pageNumber, "");
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
