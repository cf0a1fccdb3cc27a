/*
 * Base fragment for a paged list of social updates that can open an update in a detail screen with
 * an animated transition. setupList must run after recyclerView, and optionally refreshLayout and
 * itemDecoration, are assigned; it builds the layout manager, animator, adapter and an
 * endless-scroll listener that calls loadUpdates for further pages. loadUpdates runs a
 * SocialUpdateTask whose callback either forces loader 0, when loaderManager and loaderCallbacks
 * are set, or swaps the returned cursor into the adapter directly. An item click serialises the
 * update to JSON, slides the visible rows away and moves the chosen row up, then replaces this
 * fragment with SocialUpdateDetailFragment once that row's animation ends. closeDetail reverses
 * the translations and reloads after 900 ms.
 */
package velrato.android.virtuagym.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import velrato.android.common.ui.FragmentNavigator;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.SocialUpdateTask;
import velrato.android.virtuagym.ui.adapter.SocialUpdateAdapter;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.util.HashMap;

public class UpdateStreamFragment extends RefreshAppBarFragment implements SocialUpdateViewHolder.OnSocialItemClickListener {

    public interface DetailOpenListener {
        void open(Bundle arguments);
    }

    /**
     * Assigned in onCreate; it casts the host activity to FragmentNavigator.
     */
    public DetailOpenListener detailListener;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public DefaultItemAnimator itemAnimator;
    public SpacingItemDecoration itemDecoration;
    public SocialUpdateAdapter adapter;
    public View rootView;
    public LinearLayout overlayLayout;
    /**
     * Set to true by subclasses once their view setup is done.
     */
    public boolean initialized = false;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Both the view and its adapter position are stored by onItemClick, so closeDetail can undo
     * the animation on the same row.
     */
    private View selectedView;
    private int selectedPosition;
    /**
     * Holds the id given to setupList; loadUpdates sends it as the task's sourceId.
     */
    public int itemType;
    public LoaderManager.LoaderCallbacks loaderCallbacks;
    public LoaderManager loaderManager;
    CoordinatorLayout coordinatorLayout;
    /**
     * The visible range captured in openDetail is reused by closeDetail to reset the same rows.
     */
    private int firstVisiblePosition, lastVisiblePosition;
    /**
     * Maps an adapter position to the Y translation applied in openDetail; entries are removed
     * again in closeDetail.
     */
    private HashMap<Integer, Integer> translationMap = new HashMap<Integer, Integer>();

    /**
     * Passed to each SocialUpdateTask as its unread flag.
     */
    protected boolean autoRefresh = true;

    // Filter
    protected String filter = "";
    /**
     * Reset to 0 by refresh.
     */
    protected int offset = 0;
    protected boolean hasMore = true;
    /**
     * Reset to 1 by refresh; the subclass uses it while firstLoad is still true.
     */
    public int pageNumber = 1;
    /**
     * Cleared by the first network load callback that runs while the fragment is attached.
     */
    public boolean firstLoad = true;
    /**
     * Given to the SocialUpdateTask constructor, although the task's sourceId field is then set to
     * itemType.
     */
    public int sourceId = 0;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the detail screen only while an activity is attached; the two flags are passed to
        // replaceFragment as given.
        detailListener = new DetailOpenListener() {
            @Override
            public void open(Bundle arguments) {
                if (getActivity() != null) {
                    ((FragmentNavigator) getActivity()).replaceFragment(SocialUpdateDetailFragment.class, arguments, true, false);
                }
            }
        };
    }

    /**
     * Builds the list in a fixed order: layout manager, animator, decoration, endless scroll,
     * refresh handler, and finally the adapter.
     */
    public final void setupList(int sourceId) {
        this.itemType = sourceId;

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        itemAnimator = new DefaultItemAnimator();
        // Removals do not animate by default; openDetail and the subclass raise this to 300 ms.
        itemAnimator.setRemoveDuration(0);
        recyclerView.setItemAnimator(itemAnimator);

        // Keeps a decoration the subclass set beforehand; otherwise it uses 8 dp on both sides.
        if (itemDecoration == null) {
            itemDecoration = new SpacingItemDecoration((int) (8 * getActivity().getResources().getDisplayMetrics().density),
                    (int) (8 * getActivity().getResources().getDisplayMetrics().density));
        }
        recyclerView.addItemDecoration(itemDecoration);

        endlessScrollListener = new EndlessScrollListener(recyclerView, layoutManager, 5);
        endlessScrollListener.setLoadMoreListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Each further page uses the filter that is current when the user scrolls.
                loadUpdates(current_page, filter);
            }
        });

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {
                    refresh();
                }
            });
        }

        adapter = new SocialUpdateAdapter(getActivity());
        // The adapter reports item clicks back to onItemClick through this listener.
        adapter.footerListener = this;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Restarts paging and shows the refresh indicator before requesting page 1.
     */
    public final void refresh() {
        offset = 0;
        pageNumber = 1;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        loadUpdates(1, filter);
    }

    /**
     * contentType is the filter string sent with the request, and page 1 scrolls the list back to
     * the top once it loads.
     */
    public final void loadUpdates(final int page, String contentType) {
        SocialUpdateTask.SocialUpdateCallback callback = new SocialUpdateTask.SocialUpdateCallback() {
            @Override
            public void onLoaded(Cursor data) {
                // The task finishes asynchronously, so nothing is touched unless the fragment is
                // still added.
                if (isAdded()) {
                    if (loaderManager != null && loaderCallbacks != null) {
                        // initLoader with id 0 reuses the existing loader if there is one, and
                        // forceLoad makes it reload even when it already holds data.
                        loaderManager.initLoader(0, null, loaderCallbacks).forceLoad();
                    } else {
                        // Without loader callbacks, the task's own cursor is shown directly.
                        adapter.swapCursor(data);
                        adapter.loading = false;
                    }

                    firstLoad = false;
                    if (page == 1) {
                        layoutManager.scrollToPosition(0);
                    }
                }
            }
        };
        // The rootView, adapter and refresh layout are handed to the task, so it can work with the
        // UI itself.
        SocialUpdateTask request = new SocialUpdateTask(rootView, page, adapter, sourceId);
        request.contentType = contentType;
        request.sourceId = itemType;
        request.unread = autoRefresh;
        request.callback = callback;
        request.refreshLayout = refreshLayout;
        request.execute();
    }

    @Override
    public final void onItemClick(View view, int position, boolean comments) {
        SocialUpdate item = adapter.getItem(SocialUpdate.class, position);
        selectedView = view;
        selectedPosition = position;

        Gson gson = new Gson();
        String updateJson = gson.toJson(item);
        if (!TextUtils.isEmpty(updateJson)) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("open_comment", comments);
            arguments.putString("update", updateJson);
            openDetail(arguments);
        }
    }

    private void openDetail(final Bundle arguments) {
        // Expands the app bar first, so its collapse offset does not distort the on-screen
        // positions measured below.
        if (appBar != null) {
            appBar.setExpanded(true);
        }

        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // Row removals animate while the detail is open, unlike the 0 ms that setupList set.
        itemAnimator.setRemoveDuration(300);
        recyclerView.setItemAnimator(itemAnimator);

        // Calculate delta to move the selected item to the top of the list
        View commentHolder = selectedView.findViewById(R.id.commented_by_holder);
        // The comment holder's height is added to the delta; a selected row without that holder
        // adds 0.
        int commentHeight = commentHolder != null ? commentHolder.getMeasuredHeight() : 0;
        View view = selectedView;

        TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        // The action bar height comes from the theme and is 0 when the attribute is missing.
        int mActionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        int location[] = new int[2];
        view.getLocationOnScreen(location);
        // Subtracts the action bar height from the row's top on screen.
        int y = location[1] - mActionBarSize;

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is 0 when the system dimension is not found.
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;

        // For a row whose top is at 600 px, with a 112 px action bar, a 48 px status bar and no
        // comment holder, y is 488 and the delta is 440.
        int deltaToMoveToTop = y - statusBarHeight + commentHeight;

        // Child indexes count from 0 at firstVisiblePosition, so a layout child matches the
        // adapter position firstVisiblePosition plus childPosition.
        int childPosition = 0;
        // This local hides the field: it holds the selected row's child index, while
        // this.selectedPosition stays the adapter position.
        int selectedPosition = 0;
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            if (i != this.selectedPosition) {
                View updateView = layoutManager.getChildAt(childPosition);

                final int translation;
                if (i < this.selectedPosition) { // Item is before the selected one
                    // Rows above the selection move up by twice the delta; a delta of 440 gives
                    // -880.
                    translation = deltaToMoveToTop * -2;
                } else { // Item is after selected one
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    // Rows below move down by twice the remaining screen height minus 2 dp; a 1920
                    // px screen, a delta of 440 and density 2 give 2960 - 4 = 2956.
                    translation = (point.y - deltaToMoveToTop) * 2 - (int) (2 * getActivity().getResources().getDisplayMetrics().density);
                }

                translationMap.put(i, translation);

                // The animation starts on its own; rows move off screen within 250 ms.
                updateView.animate()
                        .translationY(translation)
                        .setDuration(250)
                        .setInterpolator(new AccelerateInterpolator());
            } else {
                selectedPosition = childPosition;
            }

            childPosition++;
        }

        View selectedChild = layoutManager.getChildAt(selectedPosition);
        // The selected row rises by the delta, corrected by the inherited scrollOffset, over 350
        // ms.
        selectedChild.animate()
                .translationY(-deltaToMoveToTop + scrollOffset)
                .setDuration(350)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The detail opens only when this longer animation ends, after the other
                        // rows have already moved away.
                        detailListener.open(arguments);
                    }
                });

        // The overlay becomes visible and fades in over 300 ms behind the rising row.
        overlayLayout.setVisibility(View.VISIBLE);
        overlayLayout.animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300);
    }

    public final void closeDetail() {
        // The Handler posts to the current thread; the 900 ms delay matches the return animation,
        // so the reload only happens once the rows are back in place.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isAdded() && loaderManager != null && loaderCallbacks != null) {
                    loaderManager.initLoader(0, null, loaderCallbacks).forceLoad();
                }
            }
        }, 900);

        // If no item was opened, the adapter is simply rebound without animation.
        if (selectedView == null) {
            adapter.notifyDataSetChanged();
        } else {
            int childPosition = 0;
            // Walks the range saved by openDetail, and here selectedPosition is the field, the
            // adapter position.
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                if (i != selectedPosition) {
                    View updateView = layoutManager.getChildAt(childPosition);
                    // A child may no longer exist at this index, so missing views are skipped.
                    if (updateView != null) {
                        updateView.animate()
                                .translationY(0)
                                .setDuration(900)
                                .setInterpolator(new DecelerateInterpolator(5));
                    }

                    translationMap.remove(i);
                }
                childPosition++;
            }

            selectedView.animate()
                    .translationY(0)
                    .setDuration(250)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(null);

            // The overlay fades to transparent but stays VISIBLE.
            overlayLayout.animate().alpha(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300);
        }
    }
}
