/*
 * Drives the progress graph view. refresh() takes the entries, selected metric, data source and
 * settings from the injected TimeFramePresenter and pushes the chart data, a duration-aware axis
 * formatter, the latest value, the change over the time frame, the time-frame name and legend
 * visibility into graphView. graphView is a public field that the owner must assign before refresh
 * runs. State is shared with TimeFramePresenter: refresh writes its entries field and then reads
 * it back. The nested EventSubscriber lets any Rx stream trigger a full refresh.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFramePresenter;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormat;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter for the progress graph. refresh() rebuilds every part of graphView from the current
 * state of timeFramePresenter.
 */
public final class ProgressTrackerGraphPresenter {

    /**
     * Its fields are read and written directly rather than through methods, so its state is shared
     * with this presenter.
     */
    @Inject public TimeFramePresenter timeFramePresenter;
    @Inject public BodyMetricSummaryFormatter summaryFormatter;
    @Inject DateFormatter dateFormatter;

    public ProgressTrackerGraphView graphView;
    public List<rx.Subscription> subscriptions = new ArrayList<>();
    /**
     * Taken from the ProgressTrackerEvents accessor when the object is constructed, before
     * injection runs.
     */
    public ProgressTrackerEvents events = ProgressTrackerEvents.getInstance();
    /**
     * Installed on the y-axis only when the selected metric's unit type is DURATION.
     */
    @Inject DurationYAxisFormatter durationYAxisFormatter;
    @Inject DurationFormatterHolder durationHolder;

    /**
     * Refreshes the curve, latest value, delta, time-frame name and legend for the selected
     * metric. graphView and timeFramePresenter.sortedEntries must already be set, or this throws
     * NullPointerException.
     */
    public void refresh() {
        // Storing the freshly loaded entries first means toChartData below plots current data
        // rather than a list from an earlier refresh.
        timeFramePresenter.entries = timeFramePresenter.loadEntries();
        graphView.showGraph(
                timeFramePresenter.settings.toChartData(
                        timeFramePresenter.entries, timeFramePresenter.sortedEntries.getSelectedMetric()),
                timeFramePresenter.findStartTimeFrame());

        // Every refresh sets the axis formatter, passing null for metrics that are not durations,
        // so the formatter always follows the currently selected metric.
        if (timeFramePresenter.sortedEntries.getSelectedMetric().unitType == BodyMetricDefinition.UnitType.DURATION) {
            applyYAxisFormatter(durationYAxisFormatter);
        } else {
            applyYAxisFormatter(null);
        }

        // This placeholder stays when the data source returns no latest entry for the metric type.
        String value = "-";

        String type = timeFramePresenter.sortedEntries.getSelectedMetric().type;
        BodyMetric latest = timeFramePresenter.dataSource.getLatestByType(type);
        if (latest != null) {
            BodyMetricDefinition definition = timeFramePresenter.sortedEntries.getSelectedMetric();
            value = summaryFormatter.formatValue(latest, definition);
        }
        this.graphView.setValueText(value);

        // difference between the first and the last entry of the time frame
        List<BodyMetric> entries = timeFramePresenter.loadEntries();
        Float delta;
        // Fewer than two entries give a null delta, which leaves the delta text empty. Example:
        // converted values of 80.0 for the first entry and 78.5 for the last give a delta of -1.5.
        if (entries.size() >= 2) {
            BodyMetricDefinition definition = timeFramePresenter.sortedEntries.getSelectedMetric();
            BodyMetric first = entries.get(0);
            BodyMetric last = entries.get(entries.size() - 1);
            // Both ends are converted with the same definition before subtracting, so the delta is
            // expressed in one converted unit.
            float firstValue = timeFramePresenter.bodyMetric.convertValue(first, definition);
            delta = timeFramePresenter.bodyMetric.convertValue(last, definition) - firstValue;
        } else {
            delta = null;
        }
        String deltaText = "";
        if (delta != null) {
            BodyMetricDefinition definition = timeFramePresenter.sortedEntries.getSelectedMetric();
            TimeFrame timeFrame = timeFramePresenter.findStartTimeFrame();
            float deltaValue = delta;
            String description = timeFrame.label;
            String sign;
            String formattedDelta;
            switch (definition.unitType) {
                case DURATION:
                    // the clock format has no sign of its own
                    sign = deltaValue > 0.0F ? "+" : (deltaValue < 0.0F ? "-" : "");
                    // Example: a delta of -75.5 gets the sign "-", and formatAsClock receives
                    // 75.5, because it is given the absolute value.
                    formattedDelta = DurationFormatter.formatAsClock(Math.abs(deltaValue), DurationFormat.H_M_S_HS);
                    break;
                default:
                    // A negative delta gets no sign here; the minus comes from String.format,
                    // which prints it for a negative float in a numeric conversion. A zero delta
                    // shows no sign.
                    sign = deltaValue > 0.0F ? "+" : "";
                    // definition.increment.suffix serves as the whole format pattern, with the
                    // delta as its only argument.
                    formattedDelta = String.format(definition.increment.suffix, Float.valueOf(deltaValue));
                    break;
            }
            // Example: the sign "+", the formatted "1.5" and the label "this week" give "+1.5 this
            // week".
            deltaText = String.format("%s%s %s", sign, formattedDelta, description);
        }
        this.graphView.setDeltaText(deltaText);
        // The time frame's name is used here, while the delta text above uses its label.
        this.graphView.setSelectedTimeFrameText(timeFramePresenter.findStartTimeFrame().name);
        // Any call-out that is open refers to data from before the refresh, so it is hidden each
        // time.
        hideCallOut();

        boolean proOnly = timeFramePresenter.sortedEntries.getSelectedMetric().proOnly;
        boolean readOnly = timeFramePresenter.sortedEntries.getSelectedMetric().readOnly;
        boolean notPro = timeFramePresenter.unitConverter != Tier.PRO;
        // The legend is hidden for pro-only metrics, and for read-only metrics when unitConverter
        // is not Tier.PRO. Example: a read-only metric with unitConverter equal to PRO still shows
        // the legend.
        if (proOnly || (readOnly && notPro)) {
            this.graphView.hideLegend();
        } else {
            this.graphView.showLegend();
        }
    }

    /**
     * Passes null through unchanged, which is how metrics that are not durations reach the view.
     */
    private void applyYAxisFormatter(YAxisValueFormatter formatter) {
        this.graphView.setYAxisFormatter(formatter);
    }

    /**
     * Delegates directly to graphView, so graphView must be set before this is called from outside
     * refresh.
     */
    public void hideCallOut() {
        this.graphView.hideCallOut();
    }

    /**
     * Rx callback that ignores the event payload and reruns refresh().
     */
    public final class EventSubscriber implements Action1<Object> {
        @Override
        public void call(Object event) {
            refresh();
        }
    }
}
