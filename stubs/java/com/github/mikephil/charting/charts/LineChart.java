// Stand-in for MPAndroidChart's LineChart, a renderer: a plain view that keeps its LineData and
// draws each series as a line through its entries (x index across, value up), with the fill,
// circles, grid and y axis labels the code switches on. Taps, drags and pinches on the view go to
// the OnChartGestureListener; drags pan and pinches zoom along x, fitScreen resets both.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineChart extends Chart<LineData> {

    private static final int LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float[] viewPortOffsets;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private float scaleX = 1f;
    private float transX;
    private MotionEvent currentEvent;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setTextSize(10f * mDensity);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                OnChartGestureListener listener = getOnChartGestureListener();
                if (listener != null) {
                    // A tap only reaches the gesture listener: unlike the library, it highlights
                    // no value and never calls the OnChartValueSelectedListener.
                    listener.onChartSingleTapped(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                transX = clampTranslation(transX - distanceX);
                invalidate();
                OnChartGestureListener listener = getOnChartGestureListener();
                if (listener != null) {
                    listener.onChartTranslate(e2, -distanceX, -distanceY);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Zoom is held between 1 and 20 and applies only along x, unlike the library,
                // which by default sets no upper limit and zooms along y too.
                float next = Math.max(1f, Math.min(20f, scaleX * factor));
                // keep the value under the focus point in place
                float focus = detector.getFocusX() - contentRect().left;
                transX = clampTranslation(focus - (focus - transX) * next / scaleX);
                float applied = next / scaleX;
                scaleX = next;
                invalidate();
                OnChartGestureListener listener = getOnChartGestureListener();
                if (listener != null) {
                    listener.onChartScale(currentEvent, applied, 1f);
                }
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    /** Fixed space, in pixels, between the view's edges and the drawn line. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Undoes any zoom and pan. */
    public void fitScreen() {
        scaleX = 1f;
        transX = 0f;
        invalidate();
    }

    private float clampTranslation(float translation) {
        float overflow = contentRect().width() * (scaleX - 1f);
        return Math.max(-overflow, Math.min(0f, translation));
    }

    private RectF contentRect() {
        float[] offsets = viewPortOffsets;
        if (offsets == null) {
            float d = 15f * mDensity;
            offsets = new float[]{d, d, d, d};
        }
        return new RectF(offsets[0], offsets[1], getWidth() - offsets[2], getHeight() - offsets[3]);
    }

    /** The value range of the axis: as set, or taken from the data of the sets drawn against it. */
    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                if (set.getAxisDependency() == axis.getAxisDependency() && set.getEntryCount() > 0) {
                    min = Math.min(min, set.getYMin());
                    max = Math.max(max, set.getYMax());
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (axis.isStartAtZeroEnabled()) {
            min = Math.min(0f, min);
        }
        if (!Float.isNaN(axis.getAxisMinValue())) {
            min = axis.getAxisMinValue();
        }
        if (!Float.isNaN(axis.getAxisMaxValue())) {
            max = axis.getAxisMaxValue();
        }
        // No space is added above or below the data, unlike the library's default of 10 percent
        // each way; with start at zero off and no limits set, a flat range such as 3..3 becomes
        // 3..4.
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        float[] range = yRange(getAxis(dependency));
        float xMax = mData == null ? 1f : Math.max(1f, mData.getXValCount() - 1f);
        return new Transformer(contentRect(), 0f, xMax, range[0], range[1], scaleX, transX);
    }

    /** The pixel position of an entry drawn against the axis. */
    public PointF getPosition(Entry entry, YAxis.AxisDependency dependency) {
        float[] point = {entry.getXIndex(), entry.getVal()};
        getTransformer(dependency).pointValuesToPixel(point);
        return new PointF(point[0], point[1]);
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        YAxis.AxisDependency dependency = mData.getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency();
        PointF position = getPosition(entry, dependency);
        return new float[]{position.x, position.y};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = contentRect();
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, linePaint);
        }
        // Only the y axes are drawn: the x axis is kept but gives no labels or grid lines, and no
        // legend or value labels are drawn, though the library draws all of these by default.
        drawAxis(canvas, axisLeft, content);
        drawAxis(canvas, axisRight, content);

        canvas.save();
        canvas.clipRect(content);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, content);
        }
        canvas.restore();

        if (drawBorders) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(mDensity);
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(content, linePaint);
        }
    }

    private void drawAxis(Canvas canvas, YAxis axis, RectF content) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] range = yRange(axis);
        boolean right = axis.getAxisDependency() == YAxis.AxisDependency.RIGHT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float edge = right ? content.right : content.left;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(mDensity);
        linePaint.setColor(axis.getAxisLineColor());
        canvas.drawLine(edge, content.top, edge, content.bottom, linePaint);
        // labels outside the content sit beyond its edge, inside ones just within it
        axisPaint.setTextAlign(right == outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float labelX = edge + (right == outside ? 4f : -4f) * mDensity;
        // The labels are always five evenly spaced values with both ends included, so a range of
        // 0..10 gives 0, 2.5, 5, 7.5 and 10, instead of the library's rounded steps.
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = range[0] + (range[1] - range[0]) * i / (LABEL_COUNT - 1);
            float y = content.bottom - content.height() * i / (LABEL_COUNT - 1);
            linePaint.setColor(axis.getGridColor());
            canvas.drawLine(content.left, y, content.right, y, linePaint);
            canvas.drawText(axis.getFormattedLabel(value), labelX, y - axis.getYOffset() * mDensity / 2f, axisPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF content) {
        List<Entry> entries = set.getYVals();
        if (entries.isEmpty()) {
            return;
        }
        Transformer transformer = getTransformer(set.getAxisDependency());
        float[] range = yRange(getAxis(set.getAxisDependency()));
        float base = Math.max(range[0], Math.min(range[1], 0f));
        float[] points = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            points[2 * i] = entries.get(i).getXIndex();
            // an animation raises the values from the base line
            points[2 * i + 1] = base + (entries.get(i).getVal() - base) * mPhaseY;
        }
        transformer.pointValuesToPixel(points);

        Path line = new Path();
        line.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            line.lineTo(points[i], points[i + 1]);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always runs down to the bottom of the content, unlike the library's default
            // fill, which stops at zero when the range spans zero.
            fill.lineTo(points[points.length - 2], content.bottom);
            fill.lineTo(points[0], content.bottom);
            fill.close();
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getFillColor());
            linePaint.setAlpha(85);
            canvas.drawPath(fill, linePaint);
            linePaint.setAlpha(255);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        // The set's own line width is not used: every line here is drawn 2 dp wide.
        linePaint.setStrokeWidth(2f * mDensity);
        linePaint.setColor(set.getColor(0));
        canvas.drawPath(line, linePaint);

        if (set.isDrawCirclesEnabled()) {
            float radius = set.getCircleSize() * mDensity;
            for (int i = 0; i < points.length; i += 2) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(points[i], points[i + 1], radius, linePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(points[i], points[i + 1], radius / 2f, linePaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        OnChartGestureListener listener = getOnChartGestureListener();
        if (listener != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The gesture kind passed here is always NONE, at start and at end, whereas the
            // library passes the kind of its last gesture.
            listener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
        }
        currentEvent = event;
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        if (listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            listener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
        }
        return handled || super.onTouchEvent(event);
    }
}
