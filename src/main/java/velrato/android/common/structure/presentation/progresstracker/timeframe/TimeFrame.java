/*
 * Named, labelled period whose start date drives sorting in TimeFrameList. daysAgo counts whole
 * calendar days from that start to now: a start three days back gives 3, and a future start gives
 * a negative count.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.units.DateTime;

public final class TimeFrame {

    public final String name;
    public DateTime date;
    public String label;

    public TimeFrame(String name, DateTime startDate, String label) {
        this.name = name;
        this.date = startDate;
        this.label = label;
    }

    public int daysAgo() {
        new DaysBetween();
        return DaysBetween.daysBetween(date, DateTime.now());
    }
}
