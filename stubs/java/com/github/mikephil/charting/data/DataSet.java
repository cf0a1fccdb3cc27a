// Stand-in for MPAndroidChart's DataSet: the entries of one series with its label, colours and the
// axis it is drawn against.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one series' entries, label, colours and axis side. The minimum, maximum and sum are
 * rescanned on each call. MPAndroidChart's DataSet caches them and recomputes them when entries
 * change.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mYVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals != null ? yVals : new ArrayList<T>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public String getLabel() {
        return label;
    }

    public void addEntry(T entry) {
        mYVals.add(entry);
    }

    public void clear() {
        mYVals.clear();
    }

    /** The position of the entry (the same object) in this set, or -1. */
    public int getEntryIndex(Entry entry) {
        for (int i = 0; i < mYVals.size(); i++) {
            if (mYVals.get(i) == entry) {
                return i;
            }
        }
        return -1;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mYVals) {
            min = Math.min(min, entry.getVal());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mYVals) {
            max = Math.max(max, entry.getVal());
        }
        return max;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (T entry : mYVals) {
            sum += Math.abs(entry.getVal());
        }
        return sum;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> newColors) {
        colors.clear();
        colors.addAll(newColors);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour of the entry at index, the colours taken in turn. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
