package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;

/**
 * Told when a slice of the body composition chart is tapped (with the marker position on screen)
 * or the selection is cleared.
 */
public interface BodyCompositionChartListener {

    void onEntrySelected(Entry entry, float[] position);

    void onNothingSelected();
}
