// Stand-in for MPAndroidChart's PieChart, a renderer: a plain view that keeps its PieData and draws
// a pie of the values, one slice each in the data set's colours, clockwise from the rotation angle,
// with the hole the code sets. A tap on a slice selects its entry, a tap elsewhere selects nothing
// (OnChartValueSelectedListener).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws the slices, hole and ring, and passes taps to the value-selected listener. Unlike
 * MPAndroidChart's PieChart, it draws no value labels, centre text or legend, and it cannot be
 * rotated by dragging.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * This flag is only stored, because no values are drawn here. MPAndroidChart shows slice
     * values as percentages when it is enabled.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Radius, in percent of the pie's, of the half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /**
     * This flag is only stored, because this stub never draws centre text.
     */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    /**
     * This flag is only stored, because the stub has no touch rotation. MPAndroidChart lets the
     * user spin the pie by dragging when it is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** The pie's diameter in pixels. */
    public float getDiameter() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private float radius() {
        return getDiameter() / 2f;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float holeRadius() {
        return drawHole ? radius() * holeRadiusPercent / 100f : 0f;
    }

    /** Start angle and sweep of each slice, as drawn at full height. */
    private float[][] sliceAngles(PieDataSet set) {
        List<Entry> entries = set.getYVals();
        float total = set.getYValueSum();
        float[][] angles = new float[entries.size()][2];
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total > 0f ? Math.abs(entries.get(i).getVal()) / total * 360f : 0f;
            angles[i][0] = angle;
            angles[i][1] = sweep;
            angle += sweep;
        }
        return angles;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        float hole = holeRadius();
        RectF outer = new RectF(cx - r, cy - r, cx + r, cy + r);
        RectF inner = new RectF(cx - hole, cy - hole, cx + hole, cy + hole);
        float[][] angles = sliceAngles(set);
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            // an animation grows the pie around from the start angle
            float start = rotationAngle + (angles[i][0] - rotationAngle) * mPhaseY;
            float sweep = angles[i][1] * mPhaseY;
            if (sweep <= 0f) {
                continue;
            }
            Path slice = new Path();
            slice.arcTo(outer, start, sweep);
            if (hole > 0f) {
                slice.arcTo(inner, start + sweep, -sweep);
            } else {
                slice.lineTo(cx, cy);
            }
            slice.close();
            slicePaint.setColor(set.getColor(i));
            canvas.drawPath(slice, slicePaint);
        }
        if (hole > 0f && Color.alpha(holeColor) > 0) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, slicePaint);
        }
        float ring = drawHole ? r * transparentCircleRadiusPercent / 100f : 0f;
        if (ring > hole && Color.alpha(holeColor) > 0) {
            slicePaint.setColor(holeColor);
            slicePaint.setAlpha(100);
            Path band = new Path();
            band.setFillType(Path.FillType.EVEN_ODD);
            band.addCircle(cx, cy, ring, Path.Direction.CW);
            band.addCircle(cx, cy, hole, Path.Direction.CW);
            canvas.drawPath(band, slicePaint);
        }
    }

    /** The index of the slice at the point, or -1 for the hole or outside the pie. */
    private int sliceAt(float x, float y) {
        if (isEmpty()) {
            return -1;
        }
        float dx = x - centerX();
        float dy = y - centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius() || distance < holeRadius()) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float[][] angles = sliceAngles(mData.getDataSet());
        for (int i = 0; i < angles.length; i++) {
            float offset = ((angle - angles[i][0]) % 360f + 360f) % 360f;
            if (offset < angles[i][1]) {
                return i;
            }
        }
        return -1;
    }

    private void onTap(float x, float y) {
        // A tap only reaches the listener, and the slice is not redrawn as highlighted.
        // MPAndroidChart shifts the selected slice outward.
        OnChartValueSelectedListener listener = getOnChartValueSelectedListener();
        if (listener == null) {
            return;
        }
        int index = sliceAt(x, y);
        if (index < 0) {
            listener.onNothingSelected();
        } else {
            Entry entry = mData.getDataSet().getYVals().get(index);
            listener.onValueSelected(entry, 0, new Highlight(entry.getXIndex(), 0));
        }
    }

    /** The middle of the highlighted slice, half way between the hole and the rim. */
    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        int index = set.getEntryIndex(entry);
        if (index < 0) {
            index = Math.max(0, Math.min(set.getEntryCount() - 1, highlight.getXIndex()));
        }
        float[] angle = sliceAngles(set)[index];
        double middle = Math.toRadians(angle[0] + angle[1] / 2f);
        float distance = (radius() + holeRadius()) / 2f;
        return new float[]{(float) (centerX() + distance * Math.cos(middle)), (float) (centerY() + distance * Math.sin(middle))};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
