/*
 * Sorts the given time frames from the most recent start to the oldest. It picks the selected
 * frame from an index saved in the app settings and falls back to the last frame, the one that
 * starts earliest.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.CommonApplication;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class TimeFrameList{

    public Set<TimeFrame> sortedTimeFrames;
    public TimeFrame  selectedTimeFrame;

    public TimeFrameList(List<TimeFrame> timeFrames) {

        sortedTimeFrames = new TreeSet<>(new TimeFrameComparator());
        if (timeFrames == null || timeFrames.isEmpty()) {
            throw new IllegalArgumentException("Invalid timeFrames, null or empty");
        }

        sortedTimeFrames.addAll(timeFrames);
        List<TimeFrame> timeFramesList = new ArrayList<>(sortedTimeFrames);
        // The last index holds the frame with the largest daysAgo. For example, frames starting 7
        // days ago, 30 days ago and at epoch sort as 7, 30, epoch, which makes the default index
        // 2.
        int defaultTimeFrame = timeFramesList.size() - 1;
        int periodIndex = CommonApplication.settings.getInt("usersettings.selected_period", defaultTimeFrame);
        // A saved index outside 0..size-1 falls back to the default instead of propagating the
        // exception.
        try {
            selectedTimeFrame = timeFramesList.get(periodIndex);
        } catch (IndexOutOfBoundsException e) {
            selectedTimeFrame = timeFramesList.get(defaultTimeFrame);
        }
    }

    final class TimeFrameComparator implements Comparator<TimeFrame> {

        @Override
        public int compare(TimeFrame lhs, TimeFrame rhs) {
            // Sorts ascending by daysAgo, which is recomputed on every comparison. It never
            // returns 0, so frames with equal day counts are both kept, ordered by argument
            // position.
            return lhs.daysAgo() > rhs.daysAgo() ? 1 : -1;
        }
    }
}
