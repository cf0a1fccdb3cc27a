/*
 * Holds one day's opening hours as a list of periods whose start and end are Calendars on the
 * current date. The constructor always creates exactly one period from "HH:mm:ss" strings.
 * isAllDay compares only the hour and minute of that period's start and end.
 */
package velrato.android.common.structure.domain.model.club.openinghours;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ClubOpeningHours {
    public final int dayOfWeek;
    public List<OpeningPeriod> periods;

    public ClubOpeningHours(int dayOfWeek, String openingTime, String closingTime) {
        periods  = new ArrayList<>();

        this.dayOfWeek = dayOfWeek;

        periods.add(new OpeningPeriod(openingTime, closingTime));
    }

    /**
     * The result is true only when there is exactly one period and its start and end show the same
     * hour and minute, ignoring the date. For example, "00:00:00" to "00:00:00" is true, because
     * the end becomes midnight of the next day, which still reads 00:00. "09:00:00" to "00:00:00"
     * is false, because 9 is not 0.
     */
    public final boolean isAllDay() {
        boolean openAllDay = false;
        if (periods.size() == 1) {
            Calendar openingTime = periods.get(0).start;
            Calendar closingTime = periods.get(0).end;

            boolean hourEqual = openingTime.get(Calendar.HOUR_OF_DAY) == closingTime.get(Calendar.HOUR_OF_DAY);
            boolean minuteEqual = openingTime.get(Calendar.MINUTE) == closingTime.get(Calendar.MINUTE);

            openAllDay = hourEqual && minuteEqual;
        }

        return openAllDay;
    }

    public final class OpeningPeriod {
        public final Calendar start;
        public final Calendar end;

        public OpeningPeriod(String startTime, String endTime) {
            start = parseTime(startTime);

            // A closing time of midnight is pushed to the end of the same day, so a period such as
            // 18:00 to 00:00 ends after it starts.
            if (endTime.equals("00:00:00")) {
                endTime = "24:00:00";
            }

            end = parseTime(endTime);
        }

        private Calendar parseTime(String time) {
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY, HOUR and AM_PM are all reset because Calendar may resolve the hour from
            // either HOUR_OF_DAY or HOUR with AM_PM, so zeroing every one of them makes sure the
            // calendar starts at midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.AM_PM, Calendar.AM);

            // Only the hour and minute are used, and the seconds part is ignored. A string with
            // fewer than two parts throws ArrayIndexOutOfBoundsException, and one with non-numeric
            // parts throws NumberFormatException.
            String[] split = time.split(":");
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);

            // The hour and minute are added rather than set, so an hour of 24 rolls over into
            // 00:00 of the next day instead of being rejected.
            calendar.add(Calendar.HOUR_OF_DAY, hour);
            calendar.add(Calendar.MINUTE, minute);

            return calendar;
        }
    }

}
