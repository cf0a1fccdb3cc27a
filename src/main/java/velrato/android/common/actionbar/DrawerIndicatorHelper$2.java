package velrato.android.common.actionbar;

import velrato.android.common.drawer.ShowDrawerRunnable;

/**
 * Posted to the helper's handler to animate the indicator to the drawer icon ({@link ShowDrawerRunnable}).
 */
public final class DrawerIndicatorHelper$2 implements Runnable {
    private final ShowDrawerRunnable runnable;

    public DrawerIndicatorHelper$2(DrawerIndicatorHelper helper) {
        runnable = new ShowDrawerRunnable(helper);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
