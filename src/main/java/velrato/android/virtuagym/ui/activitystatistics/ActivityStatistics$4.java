package velrato.android.virtuagym.ui.activitystatistics;

/**
 * Run when the player's statistics tab comes into view: the graph scrolls to the latest bar.
 */
public final class ActivityStatistics$4 implements Runnable {

    final ActivityStatistics statistics;

    public ActivityStatistics$4(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        statistics.scrollToLatest();
    }
}
