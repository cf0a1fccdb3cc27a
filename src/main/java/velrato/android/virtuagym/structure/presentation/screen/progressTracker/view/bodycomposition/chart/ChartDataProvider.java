package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

/**
 * Supplies the slices of a pie chart: one entry per slice and, at the same position, the slice's
 * colour.
 */
abstract class ChartDataProvider {

    public abstract List<Entry> getEntries();

    public abstract List<Integer> getIndices();

    /**
     * Slices coloured by getIndices, without value labels.
     */
    public final PieDataSet createDataSet() {
        PieDataSet dataSet = new PieDataSet(getEntries(), "");
        dataSet.setColors(getIndices());
        dataSet.setDrawValues(false);
        return dataSet;
    }
}
