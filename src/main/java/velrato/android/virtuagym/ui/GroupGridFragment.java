/*
 * Shows the club's groups in a two-column grid backed by a database cursor. onCreateView binds the
 * views, injects dependencies, and wires the adapter, a pagination listener and pull-to-refresh.
 * It then starts a loader that reads the stored groups. When that load finishes, loadJoinedGroups
 * resets the paginator and requests the joined groups changed since the last sync. Its callback
 * fetches page 1 of the club search, and the scroll listener asks for each later page through
 * loadGroupsPage. Tapping a group opens a GroupFragment with the group passed as JSON, and
 * getTooltips supplies a tooltip anchored to the first visible row.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import velrato.android.common.BaseApplication;
import velrato.android.common.ui.ParametersAware;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.GroupLoadTask;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.ui.adapter.GroupAdapter;
import velrato.android.virtuagym.ui.viewholder.GroupViewHolder;

import java.util.ArrayList;

public class GroupGridFragment extends RefreshAppBarFragment implements LoaderManager.LoaderCallbacks<Cursor>, TooltipManager.TooltipProvider {

    /**
     * Filled by ButterKnife.inject in onCreateView and null before it, so code that runs before
     * then cannot use it.
     */
    @InjectView(R.id.grid)
    RecyclerView mRecyclerView;
    /**
     * Receives cursors from two places: the local loader result and each finished page load, each
     * of which replaces the previous cursor.
     */
    GroupAdapter adapter;
    TooltipManager tooltipManager;
    private View rootView;
    private GridLayoutManager layoutManager;
    private DefaultItemAnimator itemAnimator;
    /**
     * Only when true does a finished page load show the "groups" tooltips.
     */
    boolean tooltipsEnabled;
    /**
     * Created in onCreateView with a page size of 10, matching max_results=10 in loadGroupsPage.
     */
    private EndlessScrollListener paginator;

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Puts the stored groups on screen first, records their count as remainingItems for the
     * paginator (for example 25 stored rows give 25), and then starts the server round trip, so
     * every loader result triggers a network sync.
     */
    @Override

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        adapter.swapCursor(cursor);
        paginator.remainingItems = cursor.getCount();

        loadJoinedGroups();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_group_grid, container, false);
        ButterKnife.inject(this, rootView);

        // Runs after ButterKnife.inject, so both the injected views and the injected dependencies
        // are in place before any listener below can fire.
        ComponentProvider.get(getActivity()).inject(this);

        // Set up the RecyclerView
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // With two columns, positions 0 and 1 form the first row.
        mRecyclerView.setLayoutManager(layoutManager);
        itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // refreshLayout is inherited from RefreshAppBarFragment; it is also handed to the
        // joined-groups task in loadJoinedGroups.
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

        adapter = new GroupAdapter(getActivity(), R.layout.view_holder_group_grid_item);
        adapter.onGroupClickListener = new GroupViewHolder.OnGroupClickListener() {
            @Override
            public void onGroupClick(View view, int position) {
                // The tapped row is read as a GroupInfo and serialized to JSON under "group",
                // which is how the detail screen receives it in both branches below.
                GroupInfo info = adapter.getItem(GroupInfo.class, position);

                final Bundle bundle = new Bundle();
                bundle.putString("group", new Gson().toJson(info));

                // From Lollipop on, the transaction is built by hand so the avatar can animate as
                // a shared element. Older versions go through MainActivity.switchContent, which
                // gets no transitions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Fragment fragment = new GroupFragment();

                    fragment.setSharedElementEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(R.transition.change_image_transform));
                    fragment.setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.no_transition));
                    fragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_bottom));
                    fragment.setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.no_transition));

                    ((ParametersAware)fragment).setParameters(bundle);

                    // The shared element name joins "GroupImage" with the group id, so group 42
                    // gives "GroupImage42".
                    ImageView imageView = (ImageView) view.findViewById(R.id.group_avatar);

                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.content, fragment)
                            .addToBackStack("transaction")
                            .addSharedElement(imageView, "GroupImage" + info.groupId)
                            .commit();
                } else {
                    ((MainActivity)getActivity()).switchContent(GroupFragment.class, bundle, true, false, false);
                }

                // Dismiss tooltip for first row of icons that might be visible if a group
                // has been tapped
                tooltipManager.dismiss("groups_first_row");
            }
        };

        // Set the adapter
        mRecyclerView.setAdapter(adapter);

        // Set a Paginator to allow lazy loading
        paginator = new EndlessScrollListener(mRecyclerView, layoutManager, 10);
        paginator.setLoadMoreListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                // Receives the page number computed by EndlessScrollListener and fetches that page
                // of the club search.
                loadGroupsPage(page);
            }
        });

        // Refresh
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the last sync to 0 makes the next joined request send sync_from=0.
                // Deleting the stored rows of type 1, the type the joined task is created with,
                // makes that sync start from an empty set.
                BaseApplication.instance.setLastSync("fitgroup", 0L);
                Virtuagym.database.deleteFitgroupsByType(1);
                loadJoinedGroups();
            }
        });

        // Init the Loader for groups from the db
        getLoaderManager().initLoader(0, null, this).forceLoad();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Tooltips are anchored to grid item views, so they are dismissed before the view
        // hierarchy goes away.
        tooltipManager.dismissAll();
        super.onDestroyView();
    }

    /**
     * Loads one page of groups of the club and shows them in the grid.
     */
    private void loadGroupsPage(int page) {
        // Page 2 for club 7 gives the parameters page=2, max_results=10 and club_id=7. The task is
        // created with type 3, while the joined-groups task uses type 1.
        String urlQuery = BaseApplication.helper.buildUrl(
                "group/search",
                0,
                "page=" + page,
                "max_results=10",
                "club_id=" + Virtuagym.clubInfo.getClubId());
        GroupLoadTask loadTask = new GroupLoadTask(rootView, urlQuery, 3);
        loadTask.callback = new GroupLoadTask.GroupCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                // The page result replaces whatever cursor the adapter held, including the local
                // loader's cursor.
                adapter.swapCursor(cursor);

                if (tooltipsEnabled) {
                    tooltipManager.show(GroupGridFragment.this, "groups");
                }
            }
        };
        loadTask.execute();
    }

    /**
     * Helper method to list the groups a user is in and check for updates.
     * Calling this method resets the Paginator and will bring the list back to its
     * initial state.
     */
    private void loadJoinedGroups() {
        // Resetting first makes scrolling count pages from the start again, because the callback
        // below reloads page 1.
        paginator.reset();

        // The last sync time is divided by 1000, so a value of 1500000 is sent as 1500. After a
        // pull-to-refresh the value is 0.
        String urlQuery = BaseApplication.helper.buildUrl(
                "group/joined",
                0,
                "sync_from=" + (BaseApplication.instance.getLastSyncTime("fitgroup") / 1000l),
                "act_as_club=" + Virtuagym.clubInfo.getClubId());
        final GroupLoadTask loadTask = new GroupLoadTask(rootView, urlQuery, 1);
        loadTask.refreshLayout = refreshLayout;
        loadTask.callback = new GroupLoadTask.GroupCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                // Now the DB reflects any potential changes which have happened
                // in this sync. Start from page 1 again with the first 10 elements
                // to show.
                loadGroupsPage(1);
            }
        };
        loadTask.execute();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The application context lets the loader outlive the activity without holding on to it.
        Context context = getActivity().getApplicationContext();

        return new CursorLoader(context) {
            @Override
            public Cursor loadInBackground() {
                // Runs off the main thread and reads the stored groups with the argument -1.
                return Virtuagym.database.getFitgroups(-1);
            }
        };
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        GridLayoutManager layoutManager = (GridLayoutManager)mRecyclerView.getLayoutManager();

        // findFirstVisibleItemPosition returns -1 when no item is laid out. isAdded guards
        // getResources, which needs an attached fragment. In either case the method returns an
        // empty list.
        int index = layoutManager.findFirstVisibleItemPosition();
        if (index >= 0 && isAdded()) {
            // The tooltip uses the key "groups_first_row", the same key a group tap dismisses, and
            // is placed below the first visible item view.
            tooltips.add(new Tooltip("groups_first_row", getResources().getString(R.string.tooltip_groups_first_row), layoutManager.findViewByPosition(index), TooltipDisplay.TooltipPosition.BOTTOM, true));
        }
        return tooltips;
    }
}
