package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.MotionEvent;

/**
 * The chart gestures the progress graph reacts to, passed on by ProgressTrackerLineGraph.
 */
public interface ChartGestureListener {
    void onChartTapped(MotionEvent event);

    void onChartDragged();

    void onChartZoomed();
}
