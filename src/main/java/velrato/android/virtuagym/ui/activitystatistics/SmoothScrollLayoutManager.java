package velrato.android.virtuagym.ui.activitystatistics;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A LinearLayoutManager whose smooth scrolls snap the target item to the start, run at a fixed
 * speed and are started after a short delay.
 * <p>
 * {@link #SmoothScrollLayoutManager(android.content.Context, byte)} creates a horizontal
 * layout manager.
 */
final class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    /**
     * scrollingDirection is not read; this constructor always gives a horizontal, non-reversed
     * layout.
     */
    public SmoothScrollLayoutManager(Context context, byte scrollingDirection) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // We'll need the final local version of the scroller so we can use it in the delayed call further down.
        final LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final PointF computeScrollVectorForPosition(int targetPosition) {
                if (getChildCount() == 0) {
                    return null;
                }
                // -1 scrolls back when the target lies before the first attached child, and the
                // sign is flipped for a reversed layout.
                final int mDirection = (targetPosition < getPosition(getChildAt(0))) != getReverseLayout() ? -1 : 1;
                if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    return new PointF(mDirection, 0);
                } else {
                    return new PointF(0, mDirection);
                }
            }

            @Override
            protected final int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected final int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This is 75 ms per inch at any density: at 480 dpi one pixel takes about 0.16 ms,
                // so 480 pixels take 75 ms.
                return 75F / displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        // The scroll starts 100 ms later, so it acts on the layout as it is then, not when it was
        // requested.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    // If starting throws IllegalArgumentException, this request is dropped without
                    // scrolling.
                    startSmoothScroll(linearSmoothScroller);
                } catch (IllegalArgumentException e) {
                    // Catch and do nothing
                }
            }
        }, 100L);
    }
}
