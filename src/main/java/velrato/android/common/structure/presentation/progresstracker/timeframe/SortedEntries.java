/*
 * Keeps data points in a TreeSet ordered by calendar day, holding at most one point per day.
 * ValueComparator is a separate ordering by value that callers can use elsewhere.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.units.DateTime;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public final class SortedEntries {

    public Set<DataPoint> entries;


    public SortedEntries() {
        // The comparator treats two points on the same day as equal, so adding a second point for
        // a day that is already present leaves the set unchanged.
        entries = new TreeSet<>(new DateComparator());
    }

    final class DateComparator implements Comparator<DataPoint> {

        @Override
        public int compare(DataPoint lhs, DataPoint rhs) {
            DateTime lhsDate = lhs.date;
            DateTime rhsDate = rhs.date;
            // Equality is by day, not by instant, which limits the set to one point per day;
            // points on different days are ordered by their millisecond timestamps.
            if (lhsDate.isSameDay(rhsDate)) {
                return 0;

            } else {
                return lhsDate.toMillis() > rhsDate.toMillis() ? 1 : -1;
            }
        }
    }

    public final class ValueComparator implements Comparator<DataPoint> {

        @Override
        public int compare(DataPoint lhs, DataPoint rhs) {
            float lhsValue = lhs.value;
            float rhsValue = rhs.value;
            // Never returns 0. For equal values lhs ranks below rhs, so tied points are both kept,
            // in an order that depends on argument position.
            return lhsValue > rhsValue ? 1 : -1;
        }
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }
}
