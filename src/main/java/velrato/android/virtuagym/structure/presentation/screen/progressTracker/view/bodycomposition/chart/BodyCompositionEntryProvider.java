/*
 * Turns a list of chart entries into library Entry objects and a matching list of their index
 * fields, from which ChartDataProvider builds the data set.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

final class BodyCompositionEntryProvider extends ChartDataProvider {
    private List<BodyCompositionChartEntry> items = new ArrayList<>();

    public BodyCompositionEntryProvider(List<BodyCompositionChartEntry> items) {
        // The list is kept by reference, so later changes to it show up in the next getEntries
        // call.
        this.items = items;
    }

    @Override
    public final List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            BodyCompositionChartEntry item = items.get(i);
            // The x-index is the list position i, not item.index. For example, items with indices
            // 3 and 7 become entries at x 0 and 1, while getIndices returns [3, 7].
            entries.add(new Entry(item.value, i));
        }

        return entries;
    }

    @Override
    public final List<Integer> getIndices() {
        ArrayList<Integer> indices = new ArrayList<>();
        for (BodyCompositionChartEntry item : items) {
            indices.add(item.index);
        }
        return indices;
    }

}
