// Stand-in for MPAndroidChart's Transformer: converts between chart values (x index, y value) and
// the view's pixels for a chart's current value range, content area, zoom and pan.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    private final RectF content;
    private final float xMin;
    private final float xRange;
    private final float yMin;
    private final float yRange;
    private final float scaleX;
    private final float transX;

    public Transformer(RectF content, float xMin, float xMax, float yMin, float yMax, float scaleX, float transX) {
        this.content = content;
        this.xMin = xMin;
        this.xRange = xMax - xMin;
        this.yMin = yMin;
        this.yRange = yMax - yMin;
        this.scaleX = scaleX;
        this.transX = transX;
    }

    /** Replaces each (x, y) value pair in pts by its pixel position. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - xMin) / xRange * content.width() * scaleX + transX;
            pts[i + 1] = content.bottom - (pts[i + 1] - yMin) / yRange * content.height();
        }
    }

    /** Replaces each (x, y) pixel pair in pts by the values at that position. */
    public void pixelsToValue(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xMin + (pts[i] - content.left - transX) / (content.width() * scaleX) * xRange;
            pts[i + 1] = yMin + (content.bottom - pts[i + 1]) / content.height() * yRange;
        }
    }
}
