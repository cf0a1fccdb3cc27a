package velrato.android.virtuagym.ui;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;

import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

/**
 * Fragment for fragments with an appbar, keeps track of the offset of the appbar.
 * Also has an optional reference to a SwipeRefreshLayout if any, so that it can be enabled/disabled
 * based on the appbar scroll offset
 */
public class RefreshAppBarFragment extends DFFragment implements AppBarLayout.OnOffsetChangedListener {

    // Set by appbar
    protected ControllableAppBarLayout appBar;
    /**
     * Remaining collapse distance: AppBarLayout reports offsets from 0 down to minus its scroll
     * range, so this is maxScrollOffset plus that offset.
     */
    protected int scrollOffset = 0;
    protected int maxScrollOffset = 0;

    // Optional swipe to refresh
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onPause() {
        super.onPause();

        if (appBar != null) {
            appBar.removeOnOffsetChangedListener(this);
        }
    }

    /**
     * The listener is removed in onPause and only added here, so this must be called again to get
     * offsets after a pause.
     */
    public final void setAppBarLayout(ControllableAppBarLayout appBarLayout) {
        appBar = appBarLayout;
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (!isAdded()) {
            return;
        }

        // Measured once and cached, with 0 meaning not yet measured. Example: height 256 px,
        // status bar 24 px and action bar 56 px give 176.
        if (maxScrollOffset == 0) {
            final int height = appBarLayout.getMeasuredHeight();

            int statusBarHeight = 0;
            if (Build.VERSION.SDK_INT >= 21) {
                int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (statusBarHeightId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
                }
            }

            // Height of the appbar without the status bar
            final int appbarHeight = height - statusBarHeight;

            //Calculate ActionBar height
            TypedValue tv = new TypedValue();
            getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            int actionBarHeight = getResources().getDimensionPixelSize(tv.resourceId);

            maxScrollOffset = appbarHeight - actionBarHeight;
        }

        scrollOffset = maxScrollOffset + offset;

        if (refreshLayout != null) {
            // Swipe to refresh is enabled only while the appbar is fully expanded.
            if (offset == 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        }
    }
}
