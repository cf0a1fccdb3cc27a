package velrato.android.common.actionbar;

import velrato.android.common.drawer.ShowArrowRunnable;

/**
 * Posted to the helper's handler to animate the indicator to the back arrow ({@link ShowArrowRunnable}).
 */
public final class DrawerIndicatorHelper$1 implements Runnable {
    private final ShowArrowRunnable runnable;

    public DrawerIndicatorHelper$1(DrawerIndicatorHelper helper) {
        runnable = new ShowArrowRunnable(helper);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
