/*
 * Shows a body-metric progress line chart and passes the user's actions on it to the
 * ProgressTrackerGraphPresenter that subclasses return from getPresenter(). onCreateView inflates
 * the layout and wires the listeners. The legend opens a time-frame chooser. A chart tap finds the
 * nearest plotted entry and shows a callout with its date and value. The callout buttons fire
 * ProgressTrackerEvents for the entry last tapped. onViewCreated binds this view to the presenter
 * and refreshes it, which drives the show and set methods below, while event subscriptions are
 * added in onResume and removed in onPause.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DataPoint;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DaysBetween;
import velrato.android.common.structure.presentation.progresstracker.timeframe.SortedEntries;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameList;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.graph.ProgressTrackerGraphPresenter;
import velrato.android.common.ui.dialog.base.ChoiceDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public abstract class ProgressTrackerGraphFragment extends Fragment implements ProgressTrackerGraphView {

    /**
     * Assigned in onCreateView, so these stay null until the view exists; the setters below write
     * to them and so need the view to have been created.
     */
    public ProgressTrackerLineGraph chart;
    public TextView valueView;
    public TextView deltaView;

    private View legendView;
    private TextView timeFrameView;
    /**
     * The floating label over a tapped point; it also holds the modifyControls that showLegend and
     * hideLegend toggle.
     */
    private CallOut callOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(AppResources.String.progress_tracker_title);

        View rootView = inflater.inflate(AppResources.Layout.progress_tracker_graph, container, false);

        chart = (ProgressTrackerLineGraph) rootView.findViewById(AppResources.Id.chart);
        callOut = (CallOut) rootView.findViewById(AppResources.Id.callout);

        legendView = rootView.findViewById(AppResources.Id.legend);
        timeFrameView = (TextView) rootView.findViewById(AppResources.Id.selected_time_frame);

        valueView = (TextView) rootView.findViewById(AppResources.Id.value);
        deltaView = (TextView) rootView.findViewById(AppResources.Id.delta);

        // Labels come from sortedTimeFrames in iteration order, so the position the dialog returns
        // maps back to the same time frame in the choice handler of showTimeFrameChooser.
        legendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressTrackerGraphPresenter presenter = getPresenter();
                ProgressTrackerGraphView graphView = presenter.graphView;
                TimeFrameList timeFrameList = presenter.timeFramePresenter.timeFrames;
                List<String> timeFrameStrings = new ArrayList<String>();
                for (TimeFrame timeFrame : timeFrameList.sortedTimeFrames) {
                    timeFrameStrings.add(timeFrame.name);
                }
                graphView.showTimeFrameChooser(timeFrameStrings, presenter.timeFramePresenter.selectedIndex());
            }
        });

        callOut.setListener(new CallOut.CallOutListener() {
            @Override
            public void onEdit() {
                // Both buttons act on latestEntry, which the tap handler sets to the metric under
                // the callout; delete wraps it in a one-element list.
                ProgressTrackerEvents.fireEntryAdded(getPresenter().timeFramePresenter.latestEntry);
            }

            @Override
            public void onDelete() {
                ProgressTrackerEvents.fireEntries(Arrays.asList(getPresenter().timeFramePresenter.latestEntry));
            }
        });
        chart.setListener(new ChartGestureListener() {
            @Override
            public void onChartTapped(MotionEvent event) {
                ProgressTrackerLineGraph graph = chart;
                float x = event.getX();
                ProgressTrackerLineGraph.GraphDataSet dataSet = graph.dataSet;
                // pixelsToValue converts the array in place, turning the tapped pixel x into a
                // fractional x index in the right axis's value space; rounding picks the nearest
                // slot, e.g. 4.6 becomes 5.
                float[] points = new float[2];
                points[0] = x;
                graph.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(points);
                int tappedIndex = Math.round(points[0]);

                // binary search for the entry closest to the tapped x index
                List<Entry> values = dataSet.getYVals();
                // Narrows [low, high] by comparing tappedIndex with the middle entry's x index,
                // assuming the values are ordered by x index, and carries the nearest entry seen
                // so far. An exact match breaks out with the middle entry; otherwise an empty
                // range ends the loop with the nearest seen. With x indices 0, 3, 7 and a tap at
                // 5: index 3 gives distance 2 and raises low; index 7 also gives 2, which does not
                // beat it, so 3 wins. An empty data set leaves entry null.
                int high = values.size() - 1;
                int low = 0;
                int closestDistance = Integer.MAX_VALUE;
                Entry closestEntry = null;
                Entry entry;
                while (true) {
                    if (low > high) {
                        entry = closestEntry;
                        break;
                    }
                    int middle = (high + low) / 2;
                    entry = values.get(middle);
                    int xIndex = entry.getXIndex();
                    int distance = Math.abs(tappedIndex - xIndex);
                    // A middle entry that is not strictly nearer is replaced by the earlier
                    // candidate, but the direction test below still uses the middle's xIndex.
                    if (distance >= closestDistance) {
                        entry = closestEntry;
                        distance = closestDistance;
                    }
                    if (tappedIndex < xIndex) {
                        high = middle - 1;
                        closestDistance = distance;
                        closestEntry = entry;
                        continue;
                    }
                    if (tappedIndex <= xIndex) {
                        break;
                    }
                    low = middle + 1;
                    closestDistance = distance;
                    closestEntry = entry;
                }

                // The entry's position in the data set indexes timeFramePresenter.entries, and
                // getPosition gives its pixel location against the right axis for placing the
                // callout.
                int index = chart.dataSet.getEntryIndex(entry);
                PointF position = chart.getPosition(entry, YAxis.AxisDependency.RIGHT);
                ProgressTrackerGraphPresenter presenter = getPresenter();
                // An ArrayIndexOutOfBoundsException in this block is swallowed, ending the tap
                // with whatever callout state had already been set.
                try {
                    BodyMetric metric = presenter.timeFramePresenter.entries.get(index);
                    presenter.timeFramePresenter.latestEntry = metric;
                    String date = DateFormatter.format2(DateFormatter.DatePattern._1_JAN_1970, metric.timestamp,
                            presenter.graphView.getLocale());
                    presenter.graphView.setCallOutSecondaryValue(date);
                    // The value is formatted for the metric currently selected in sortedEntries.
                    String value = presenter.summaryFormatter.formatValue(metric, presenter.timeFramePresenter.sortedEntries.getSelectedMetric());
                    presenter.graphView.setCallOutPrimaryValue(value);
                    presenter.graphView.showCallOutAt(position.x, position.y);
                } catch (ArrayIndexOutOfBoundsException e) {
                }
            }

            @Override
            public void onChartDragged() {
                // Dragging or zooming moves points away from the callout's fixed pixel position,
                // so it is hidden.
                getPresenter().hideCallOut();
            }

            @Override
            public void onChartZoomed() {
                getPresenter().hideCallOut();
            }
        });
        return rootView;
    }

    /**
     * Each use calls this again rather than caching the result, and graphView, subscriptions and
     * latestEntry are all read from the returned object.
     */
    public abstract ProgressTrackerGraphPresenter getPresenter();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProgressTrackerGraphPresenter presenter = getPresenter();
        // Binding before refresh lets the presenter reach this fragment through graphView, which
        // the listeners above also use.
        presenter.graphView = this;
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        ProgressTrackerGraphPresenter presenter = getPresenter();
        // Each resume subscribes four new EventSubscriber instances; onPause unsubscribes and
        // clears them, so they do not accumulate across pause and resume.
        presenter.subscriptions.add(ProgressTrackerEvents.onMetricReset(presenter.new EventSubscriber()));
        presenter.subscriptions.add(ProgressTrackerEvents.onRefresh(presenter.new EventSubscriber()));
        presenter.subscriptions.add(ProgressTrackerEvents.onEntryRemoved(presenter.new EventSubscriber()));
        presenter.subscriptions.add(ProgressTrackerEvents.onDataChanged(presenter.new EventSubscriber()));
    }

    @Override
    public void onPause() {
        super.onPause();
        ProgressTrackerGraphPresenter presenter = getPresenter();
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    public void showTimeFrameChooser(List<String> timeFrames, int selectedIndex) {
        new TimeFrameDialog(getActivity(), timeFrames, new ChoiceDialog.ChoiceListener() {
            @Override
            public void onChoiceSelected(int choice) {
                ProgressTrackerGraphPresenter presenter = getPresenter();
                TimeFrameList timeFrameList1 = presenter.timeFramePresenter.timeFrames;
                int index = 0;
                // Selects the time frame at position choice in the same order the legend used for
                // the labels and saves that position under usersettings.selected_period; a choice
                // past the end selects nothing, but refresh still runs.
                for (TimeFrame timeFrame : timeFrameList1.sortedTimeFrames) {
                    if (choice == index) {
                        timeFrameList1.selectedTimeFrame = timeFrame;
                        BaseApplication.AppSettings.setValue("usersettings.selected_period", choice);
                    }
                    index++;
                }
                presenter.refresh();
            }
        }, selectedIndex).show();
    }

    @Override
    public void showGraph(SortedEntries entries, TimeFrame timeFrame) {
        int entryCount = 0;
        ProgressTrackerLineGraph graph = chart;
        if (!entries.isEmpty()) {
            // A single point has no line to draw, so it is drawn as a circle of size 3.
            if (entries.size() == 1) {
                graph.dataSet.setDrawCircles(true);
                graph.dataSet.setCircleSize(3.0F);
            } else {
                graph.dataSet.setDrawCircles(false);
            }
            int extraDay = entries.size() == 1 ? 1 : 0;
            // daysAgo 6 gives 7 x slots, or 8 when there is only one entry.
            int xValueCount = timeFrame.daysAgo() + 1 + extraDay;
            List<String> xValues = ProgressTrackerLineGraph.createLabels(xValueCount);
            graph.dataSet.clear();
            new DaysBetween();
            DateTime startDate = timeFrame.date;
            // Moving the start back a day adds one to every x index, so a lone point on the start
            // date sits at index 1 rather than on the left edge.
            if (entries.size() == 1) {
                // a single entry starts the graph one day earlier
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeFrame.date.toMillis());
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                startDate = DateTime.ofMillis(calendar.getTimeInMillis());
            }
            for (DataPoint dataPoint : entries.entries) {
                // Each point's x index is its day count from startDate; the loop stops after
                // xValueCount points, counting points rather than days.
                int xIndex = DaysBetween.daysBetween(startDate, dataPoint.date);
                Entry entry = new Entry(dataPoint.value, xIndex);
                graph.dataSet.addEntry(entry);
                if (++entryCount == xValueCount) {
                    break;
                }
            }
            float minValue;
            float maxValue;
            if (entries.isEmpty()) {
                minValue = 0.0F;
                maxValue = 100.0F;
            } else {
                // The axis spans the rounded extremes with 2 units of margin each side: values
                // 70.4 to 72.6 give 68 to 75.
                float lowest = Collections.min(entries.entries, entries.new ValueComparator()).value;
                float highest = Collections.max(entries.entries, entries.new ValueComparator()).value;
                minValue = Math.round(lowest) - 2.0F;
                maxValue = Math.round(highest) + 2.0F;
            }
            graph.getAxisRight().setAxisMinValue(minValue);
            graph.getAxisRight().setAxisMaxValue(maxValue);
            graph.setData(new LineData(xValues, graph.dataSet));
            // Resets any zoom or pan left over from earlier data.
            graph.fitScreen();
            return;
        }
        graph.clear();
    }

    @Override
    public void showCallOutAt(float x, float y) {
        callOut.updatePosition(x, y);
        callOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCallOutPrimaryValue(String primaryValue) {
        callOut.setPrimaryValue(primaryValue);
    }

    @Override
    public void setCallOutSecondaryValue(String secondaryValue) {
        callOut.setSecondaryValue(secondaryValue);
    }

    @Override
    public Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    @Override
    public void hideCallOut() {
        // INVISIBLE keeps the callout's layout space, unlike hideLegend's GONE.
        callOut.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setValueText(String valueText) {
        valueView.setText(valueText);
    }

    @Override
    public void setDeltaText(String deltaText) {
        deltaView.setText(deltaText);
    }

    @Override
    public void setSelectedTimeFrameText(String timeFrameText) {
        timeFrameView.setText(timeFrameText);
    }

    @Override
    public void setYAxisFormatter(YAxisValueFormatter formatter) {
        chart.getAxisRight().setValueFormatter(formatter);
    }

    @Override
    public void showLegend() {
        // Both legend methods toggle callOut.modifyControls, not legendView.
        callOut.modifyControls.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLegend() {
        callOut.modifyControls.setVisibility(View.GONE);
    }
}
