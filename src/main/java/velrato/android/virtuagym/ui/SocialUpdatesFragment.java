/*
 * Shows the social update stream for the current user. On the first onCreateView it inflates the
 * layout, builds the list through the inherited setupList, adds a spinner that picks the stream
 * filter, registers itself as the loader callbacks and starts a refresh. The inherited loadUpdates
 * then finishes by forcing loader 0, whose CursorLoader reads updates from the local update
 * database. onLoadFinished swaps that cursor into the adapter and shows the join-group card when
 * the list is empty. Both the card and the join button forward to JoinGroupsListener when one is
 * set.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.LikeTask;

public class SocialUpdatesFragment extends UpdateStreamFragment implements AppBarLayout
        .OnOffsetChangedListener, LoaderManager.LoaderCallbacks {

    /**
     * Optional; while it is null, both join clicks do nothing.
     */
    JoinGroupsListener joinGroupsListener;
    @InjectView(R.id.join_group_card)
    CardView mGroupCard;

    @InjectView(R.id.updates_selection)
    public Spinner mUpdatesSelectionSpinner;

    /**
     * Receives the cursor produced by onCreateLoader's loadInBackground, so data is cast to
     * Cursor.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor updateList = (Cursor) data;

        // Clearing loading before the swap lets the adapter treat the next scroll as a new page
        // request.
        adapter.loading = false;
        adapter.swapCursor(updateList);

        // firstLoad stays true until a network callback in loadUpdates has run, so any load that
        // finishes before that issues another network load for pageNumber with an empty filter.
        if (firstLoad) {
            loadUpdates(pageNumber, "");
        }

        // An empty stream shows the card that invites the user to join groups.
        if (adapter.getItemCount() == 0) {
            mGroupCard.setVisibility(View.VISIBLE);
        } else {
            mGroupCard.setVisibility(View.GONE);
        }
    }

    public interface JoinGroupsListener {
        void onJoinGroupsRequested();
    }

    /**
     * Both this button and the card lead to the same listener call.
     */
    @OnClick(R.id.join_groups)
    void onClickJoinGroups() {
        if (joinGroupsListener != null) {
            joinGroupsListener.onJoinGroupsRequested();
        }
    }

    @OnClick(R.id.join_group_card)
    void onClickCard() {
        if (joinGroupsListener != null) {
            joinGroupsListener.onJoinGroupsRequested();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across calls, so a returning fragment reuses its view hierarchy and
        // only runs closeDetail to undo the open-detail animation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_social_updates_main, container, false);
            // Injection has to happen before the spinner and card fields are used below.
            ButterKnife.inject(this, rootView);

            recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            overlayLayout = (LinearLayout) rootView.findViewById(R.id.white_bg);
            // Set before setupList, so the parent's null check keeps this spacing; at density 2.0
            // this gives 16 px and 30 px instead of the default 16 px and 16 px.
            itemDecoration = new SpacingItemDecoration(
                    (int) (8 * getActivity().getResources().getDisplayMetrics().density),
                    (int) (15 * getActivity().getResources().getDisplayMetrics().density));
            // The user id becomes itemType, which loadUpdates sends as the task's sourceId.
            setupList(Virtuagym.prefs.getUserId());

            // After a like changes, loader 0 is rerun to reread the database, but only while the
            // fragment is still attached.
            adapter.socialUpdateListener = new LikeTask.LikeListener() {
                @Override
                public void onRequestFinished() {
                }

                @Override
                public void onLikeUpdated() {
                    if (SocialUpdatesFragment.this.isAdded()) {
                        SocialUpdatesFragment.this.getLoaderManager().initLoader(0, null, SocialUpdatesFragment.this).forceLoad();
                    }
                }
            };

            // Overrides the 0 ms removal duration that setupList set.
            itemAnimator.setRemoveDuration(300);
            recyclerView.setItemAnimator(itemAnimator);

            // This local ArrayAdapter hides the list adapter field inside this block; it only
            // feeds the spinner.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.social_updates_stream_options, android.R.layout.simple_spinner_dropdown_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            mUpdatesSelectionSpinner.setAdapter(adapter);
            mUpdatesSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int pos, long i) {
                    // Positions 0 to 2 map to the three filters; any other position keeps the
                    // previous filter.
                    switch (pos) {
                        case 0:
                            filter = "buddies_self";
                            break;
                        case 1:
                            filter = "buddies";
                            break;
                        case 2:
                            filter = "group";
                            break;
                    }

                    // While firstLoad is true, a selection does not refresh, so the initial
                    // selection does not repeat the refresh started below.
                    if (!firstLoad) {
                        refresh();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // With both of these set, the parent's load callback reloads through loader 0 instead
            // of swapping the task's cursor directly.
            loaderManager = getLoaderManager();
            loaderCallbacks = this;

            // Starts the page-1 network load with the current filter.
            refresh();
            initialized = true;
        } else {
            closeDetail();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns null when the fragment has no activity.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (getActivity() == null) {
            return null;
        } else {
            final Context context = getActivity().getApplicationContext();
            return new CursorLoader(context) {
                @Override
                public Cursor loadInBackground() {
                    // Runs off the main thread and reads the sourceId field each time the loader
                    // loads.
                    return Virtuagym.updateDb.getSocialUpdates(sourceId);
                }
            };
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // do nothing.
    }
}
