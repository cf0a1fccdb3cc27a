package velrato.android.common.drawer;

import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;

/**
 * Animates the indicator of an {@link ActionBarDrawerToggle} between the drawer icon and the back arrow
 * by driving the toggle's slide offset.
 */
public class DrawerIndicatorHelper {
    ActionBarDrawerToggle drawerToggle;
    ActionBar actionBar;
    public Handler handler;
    /**
     * Plain int constants rather than an enum; state and every request must hold ARROW or DRAWER.
     */
    final static class IndicatorState {
        public final static int ARROW = 1;
        public final static int DRAWER = 2;
        private final static int[] VALUES = {ARROW, DRAWER};
    }

    /**
     * The state a transition can currently be requested for; a request for any other state is ignored.
     * This will always be one of the {@link IndicatorState} values
     */
    int state = IndicatorState.ARROW;

    public DrawerIndicatorHelper(ActionBar actionBar, ActionBarDrawerToggle drawerToggle) {
        this.actionBar = actionBar;
        this.drawerToggle = drawerToggle;

        // new Handler() binds to the calling thread's Looper, so the helper must be built on a
        // thread that has one, usually the main thread.
        handler = new Handler();
    }
}
