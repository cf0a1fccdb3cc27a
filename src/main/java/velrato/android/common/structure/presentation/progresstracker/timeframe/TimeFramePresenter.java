/*
 * Turns the selected metric and time frame into a query for that metric's entries.
 * findStartTimeFrame resolves the selected frame's start and replaces the "all time" marker with
 * the earliest stored entry's timestamp. loadEntries then reads every non-deleted row of the
 * selected type from that start onward, in ascending time. The index methods find the selected
 * frame within TimeFrameList's sorted set by identity.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import android.database.Cursor;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStore;

import java.util.Collections;
import java.util.List;

public final class TimeFramePresenter {

    MetricListQuery database;
    public BodyMetricMapper settings;
    public BodyMetricsDao dataSource;
    public UnitConverter bodyMetric;
    public SelectedMetricStore sortedEntries;
    public TimeFrameList timeFrames;
    public Tier unitConverter;
    public List<BodyMetric> entries = Collections.emptyList();
    public BodyMetric latestEntry;

    public List<BodyMetric> loadEntries() {
        // The metric and frame are read on every call, so a change of selection shows up on the
        // next load.
        String type = sortedEntries.getSelectedMetric().type;
        TimeFrame startTimeFrame = findStartTimeFrame();
        MetricListQuery query = database;
        // Inclusive lower bound: an entry stamped exactly at the start millisecond is included.
        long startMillis = startTimeFrame.date.toMillis();
        // Type and start are passed as selection arguments rather than formatted into the SQL; the
        // start is bound as its decimal text.
        return MetricListQuery.readAll(query.database.query("bodymetrics", null,
                String.format("%s == ? AND %s = 0 AND %s >= ?", "type", "deleted", "timestamp"),
                new String[]{type, String.valueOf(startMillis)}, null, null,
                "timestamp " + MetricListQuery.SortOrder.ASC));
    }

    public TimeFrame findStartTimeFrame() {
        TimeFrame frame = timeFrames.selectedTimeFrame;
        // A start of exactly 0 ms marks an unbounded frame.
        final boolean isAllTime = frame.date.toMillis() == 0L;
        if (isAllTime) {
            String metricName = sortedEntries.getSelectedMetric().type;
            // Ascending timestamp with limit "1" returns only the oldest non-deleted entry of this
            // type.
            Cursor cursor = dataSource.database.query("bodymetrics",
                    null, String.format("%s == ? AND %s == 0", "type", "deleted"), new String[]{metricName}, null, null,
                    String.format("%s ASC", "timestamp"), "1");
            BodyMetric earliestEntry;
            // The cursor is closed even if reading it throws.
            try {
                earliestEntry = BodyMetricsDao.readFirst(cursor);
            } finally {
                cursor.close();
            }
            final DateTime now = DateTime.now();
            // With no stored entries the frame starts now, so a following loadEntries returns only
            // entries stamped from now on.
            final DateTime startTime = (earliestEntry != null) ? earliestEntry.timestamp : now;
            // "All time" metrics have a start date of the oldest entry, instead of the normal '0'.
            frame = new TimeFrame(frame.name, startTime, frame.label);
        }
        // The stored selection is never changed; an all-time frame is replaced only in the
        // returned copy.
        return frame;
    }

    /**
     * Matches by reference, so only the exact instance held as selectedTimeFrame counts. When that
     * instance is absent this returns 0, whereas selectedIndex returns -1.
     */
    public int getSelectedIndex() {
        int index = 0;
        for (TimeFrame displayableTimeFrame : timeFrames.sortedTimeFrames) {
            if (displayableTimeFrame == timeFrames.selectedTimeFrame) {
                return index;
            }
            index++;
        }

        return 0;
    }

    /**
     * Position of the selected frame in the chooser's order (sortedTimeFrames), or -1 when it is
     * not among them.
     */
    public int selectedIndex() {
        int index = 0;
        for (TimeFrame timeFrame : timeFrames.sortedTimeFrames) {
            if (timeFrame == timeFrames.selectedTimeFrame) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
