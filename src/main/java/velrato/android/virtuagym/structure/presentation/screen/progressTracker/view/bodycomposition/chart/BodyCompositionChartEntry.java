/*
 * Holds one chart entry: an immutable value and index plus a mutable label. EMPTY is a zero value
 * at index zero with no label.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

public final class BodyCompositionChartEntry {
    public static final BodyCompositionChartEntry EMPTY = new BodyCompositionChartEntry(0, 0);

    public final float value;
    /**
     * Read by BodyCompositionEntryProvider.getIndices, separately from the entry's position in the
     * list.
     */
    final int index;
    public String label;

    public BodyCompositionChartEntry(String label, float value, int index) {
        this.label = label;
        this.value = value;
        this.index = index;
    }

    /**
     * With this constructor the label stays null.
     */
    public BodyCompositionChartEntry(float value, int index) {
        this.value = value;
        this.index = index;
    }
}
