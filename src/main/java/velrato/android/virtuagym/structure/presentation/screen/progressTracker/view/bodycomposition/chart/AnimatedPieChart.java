/*
 * Shows data as a ring-shaped pie chart with percentage values, a transparent centre and no
 * legend, and animates a redraw each time the data is reloaded. Subclasses supply the data set
 * through getDataSet. reloadData pairs that set with one blank label per entry and hands both to
 * the chart.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatedPieChart extends PieChart {

    protected AnimatedPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setup is skipped in the layout editor's preview, where the view is drawn without the
        // running app.
        if (!isInEditMode()) {
            setUsePercentValues(true);
            setDescription(null);

            setDrawHoleEnabled(true);
            setHoleColor(Color.TRANSPARENT);
            setHoleRadius(85f);
            setTransparentCircleRadius(85f);
            setDrawCenterText(true);

            // A start angle of 270 degrees puts the first slice at the top, and touch rotation is
            // off so it stays there.
            setRotationAngle(270);
            setRotationEnabled(false);

            getLegend().setEnabled(false);
        }
    }

    protected abstract PieDataSet getDataSet();

    protected final void reloadData() {
        List<String> xValues = getXValues();
        // getDataSet is called twice, here and inside getXValues, so subclasses must return a set
        // with the same entry count on both calls.
        setData(new PieData(xValues, getDataSet()));
        invalidate();

        animateY(800, Easing.EasingOption.EaseInOutQuad);

        // This second, shorter animator only forces redraws during its 400 ms and runs alongside
        // the 800 ms Y animation.
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        va.start();
    }

    /**
     * Each entry gets an empty string, so the label list matches the entry count while no slice
     * shows a label.
     */
    protected List<String> getXValues() {
        int entryCount = getDataSet().getEntryCount();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < entryCount; i++) {
            labels.add("");
        }
        return labels;
    }

}
