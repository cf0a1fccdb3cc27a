/*
 * Lists what a progress tracker graph screen does for its presenter: drawing the graph for a time
 * frame, showing and filling the tap callout, setting summary texts and opening the time-frame
 * chooser.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.timeframe.SortedEntries;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;

import java.util.List;
import java.util.Locale;

public interface ProgressTrackerGraphView {
    void showTimeFrameChooser(List<String> timeFrames, int selectedIndex);

    void showGraph(SortedEntries entries, TimeFrame timeFrame);

    /**
     * x and y are pixel positions on the chart view.
     */
    void showCallOutAt(float x, float y);

    void setCallOutPrimaryValue(String primaryValue);
    void setCallOutSecondaryValue(String secondaryValue);

    Locale getLocale();

    void hideCallOut();

    void setValueText(String text);
    void setDeltaText(String text);

    void setSelectedTimeFrameText(String text);

    void setYAxisFormatter(YAxisValueFormatter formatter);

    void showLegend();
    void hideLegend();
}
