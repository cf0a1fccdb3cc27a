package velrato.android.common.actionbar;

import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import velrato.android.common.drawer.ShowArrowRunnable;
import velrato.android.common.drawer.ShowDrawerRunnable;

/**
 * The drawer indicator helper ({@link velrato.android.common.drawer.DrawerIndicatorHelper}) under
 * the name the main screen uses.
 */
public class DrawerIndicatorHelper extends velrato.android.common.drawer.DrawerIndicatorHelper {
    public DrawerIndicatorHelper(ActionBar actionBar, ActionBarDrawerToggle drawerToggle) {
        super(actionBar, drawerToggle);
    }

    /**
     * Posted to the helper's handler to animate the indicator to the back arrow ({@link ShowArrowRunnable}).
     */
    public static final class ShowArrowTask implements Runnable {
        private final ShowArrowRunnable runnable;

        public ShowArrowTask(DrawerIndicatorHelper helper) {
            runnable = new ShowArrowRunnable(helper);
        }

        @Override
        public void run() {
            runnable.run();
        }
    }

    /**
     * Posted to the helper's handler to animate the indicator to the drawer icon ({@link ShowDrawerRunnable}).
     */
    public static final class ShowDrawerTask implements Runnable {
        private final ShowDrawerRunnable runnable;

        public ShowDrawerTask(DrawerIndicatorHelper helper) {
            runnable = new ShowDrawerRunnable(helper);
        }

        @Override
        public void run() {
            runnable.run();
        }
    }
}
