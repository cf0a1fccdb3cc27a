package velrato.android.virtuagym.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Wraps a RecyclerView scroll listener that calls onLoadMore with a page number when the user
 * scrolls within visibleThreshold items of the end. The loading flag blocks repeat calls until the
 * item count grows.
 */
public final class EndlessScrollListener {

    // The minimum amount of items to have below your current scroll position, before loading more.
    int visibleThreshold = 5;
    // The current offset index of data you have loaded
    int currentPage = 1;
    // The total number of items in the dataset after the last load
    int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    boolean loading = true;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    // Item count used to load enough pages at once to fill that size.
    // Use 0 to disable this feature.
    int remainingItems;
    private OnLoadMoreListener loadMoreListener;
    // helper variables to store the current state
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    private RecyclerView.OnScrollListener scrollListener;

    public EndlessScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, int visibleThreshold) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        // The scroll listener is installed only here, so nothing loads before a listener is set.
        // Calling this again replaces the previous scroll listener.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = EndlessScrollListener.this.recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // Loading ends only when the item count grows. If a load adds nothing, loading
                    // stays true and no end-of-list request is made.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                        currentPage++;
                    }

                    boolean remainingEnabled = remainingItems != 0;
                    // With remainingItems 40, visibleItemCount 10 and threshold 5, this triggers
                    // once firstVisibleItem reaches 25.
                    boolean smartLoadNeeded = remainingEnabled && ((remainingItems - visibleItemCount) <= (firstVisibleItem + visibleThreshold));

                    if (smartLoadNeeded) {
                        previousTotal = totalItemCount;
                        // This is integer division, so 40 / 10 and 45 / 10 both give page 5.
                        // remainingItems is cleared, so this branch fires once.
                        currentPage = Math.round(remainingItems / visibleItemCount) + 1;
                        remainingItems = 0;
                        EndlessScrollListener.this.loadMoreListener.onLoadMore(currentPage);
                        loading = true;
                    }
                }

                // Requiring totalItemCount >= visibleThreshold keeps a list shorter than the
                // threshold from requesting more pages.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && totalItemCount >= visibleThreshold) {
                    // End has been reached
                    EndlessScrollListener.this.loadMoreListener.onLoadMore(currentPage);
                    loading = true;
                }
            }
        };
        recyclerView.setOnScrollListener(scrollListener);
    }

    /**
     * Restores the first-page state. Loading starts true, so nothing is requested until the count
     * grows above zero. The listener and remainingItems are kept.
     */
    public void reset() {
        visibleItemCount = 0;
        totalItemCount = 0;
        firstVisibleItem = 0;
        currentPage = 1;
        previousTotal = 0;
        loading = true;
    }

    public static interface OnLoadMoreListener {
        public void onLoadMore(int page);
    }
}
