/*
 * A line chart from the MPAndroidChart library with a fixed style: white background, no legend, no
 * x axis and no description, and only the right y axis shown. The constructor builds a single
 * styled data set whose line, fill and point colors the public setters change later. setListener
 * turns the chart's gesture callbacks into three app-level events: tap, zoom and drag.
 * createLabels builds plain numeric labels for a given number of points.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import velrato.android.common.AppResources;

import java.util.ArrayList;
import java.util.List;

public class ProgressTrackerLineGraph extends LineChart {

    /**
     * A LineDataSet with no label; with the legend disabled, no label is ever drawn.
     */
    final class GraphDataSet extends LineDataSet {

        public GraphDataSet(List<Entry> yVals) {
            super(yVals, null);
        }
    }

    /**
     * The one data set styled in the constructor; the color setters change this object only.
     */
    GraphDataSet dataSet;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Leaves no padding except on the right, where two keyline1 widths hold the y axis labels
        // drawn outside the chart.
        setViewPortOffsets(0, 0, getResources().getDimensionPixelSize(AppResources.Dimen.keyline1) * 2, 0);

        setBackgroundColor(Color.WHITE);
        setDescription("");
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);

        setDrawGridBackground(false);
        setDrawBorders(false);

        // Settings on the y axis are made on the right axis; the left axis is hidden.
        getAxisRight().setEnabled(true);
        getAxisLeft().setEnabled(false);

        // The chart draws its no-data message with this paint, so the size and color set here
        // style the message set just below.
        mInfoPaint.setTextSize(getResources().getDimensionPixelSize(AppResources.Dimen.text_subhead));
        mInfoPaint.setColor(context.getResources().getColor(AppResources.Color.fg_text_secondary));
        setNoDataText(context.getString(AppResources.String.progress_tracker_no_data));

        YAxis yAxis = getAxisRight();
        // Lets the axis range follow the data instead of always including zero, so small changes
        // in a metric stay visible.
        yAxis.setStartAtZero(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Painting the axis line in the background color hides it while keeping the labels and
        // grid.
        yAxis.setAxisLineColor(Color.WHITE);
        yAxis.setYOffset(10);
        yAxis.setGridColor(context.getResources().getColor(AppResources.Color.divider));

        dataSet = new GraphDataSet(new ArrayList<Entry>());
        dataSet.setDrawValues(false);

        // Only the line is drawn: no points, no value labels and no highlight lines on touch.
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // The area under the line is filled only on Lollipop (API 21) and later; older versions
        // draw the line alone.
        dataSet.setDrawFilled(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    /**
     * Only single tap, scale and translate are passed on; every other gesture is ignored. The
     * listener is used without a null check, so it must not be null.
     */
    public void setListener(final ChartGestureListener listener) {
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                listener.onChartTapped(me);
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                listener.onChartZoomed();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                listener.onChartDragged();
            }
        });
    }

    /**
     * Returns the indexes as strings, e.g. count 3 gives "0", "1", "2"; a count of zero or less
     * gives an empty list.
     */
    static List<String> createLabels(int count) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            labels.add(String.valueOf(i));
        }
        return labels;
    }

    public void setLineColor(int color) {
        dataSet.setColor(color);
    }

    public void setFillColor(int fillColor) {
        dataSet.setFillColor(fillColor);
    }

    public void setPointColor(int circleColor) {
        dataSet.setCircleColor(circleColor);
    }
}
