/*
 * Shows body-composition values as an animated ring chart and forwards slice selection to a
 * listener. setEntries replaces the entry provider and reloads. getDataSet builds the set from
 * whichever provider was set last, so setEntries must run before any reload.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class BodyCompositionChart extends AnimatedPieChart {

    private BodyCompositionEntryProvider entryProvider;

    public BodyCompositionChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PieDataSet getDataSet() {
        // entryProvider is null until setEntries has been called.
        return entryProvider.createDataSet();
    }

    public final void setEntries(List<BodyCompositionChartEntry> items) {
        entryProvider = new BodyCompositionEntryProvider(items);
        super.reloadData();
    }

    public void setListener(final BodyCompositionChartListener listener) {
        setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public final void onValueSelected(Entry entry, int dataSetIndex, Highlight h) {
                // The marker position is the on-screen point the chart computes for the selected
                // entry, passed on so the listener can place its own view there.
                float[] markerPosition = BodyCompositionChart.this.getMarkerPosition(entry, h);
                listener.onEntrySelected(entry, markerPosition);
            }

            @Override
            public final void onNothingSelected() {
                listener.onNothingSelected();
            }
        });
    }
}
