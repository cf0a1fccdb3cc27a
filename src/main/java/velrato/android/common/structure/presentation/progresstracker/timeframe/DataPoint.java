/*
 * Immutable pair of a measured value and the time it was taken; SortedEntries orders such points
 * by day or by value.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.units.DateTime;

public final class DataPoint {

    public final float value;
    public final DateTime date;

    public DataPoint(float value, DateTime date) {
        this.value = value;
        this.date = date;
    }
}
