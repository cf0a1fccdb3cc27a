/*
 * Groups the club's flat list of opening periods from the API into one entry per weekday and
 * builds a one-line status for today. The constructor merges consecutive periods that share a day
 * number into a single day entry, so it expects the input ordered by day. getTodayHours finds
 * today's entry and compares the current time with each of its periods in order. It formats the
 * result with the app's string resources and the device's 12 or 24 hour setting.
 */
package velrato.android.common.structure.domain.api.club;

import android.content.res.Resources;
import android.text.format.DateFormat;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ClubOpeningHours {
    /**
     * Holds one entry per run of consecutive same-day periods; it is empty when the input is null
     * or empty.
     */
    public List<velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours> periods;
    private Resources r;

    public ClubOpeningHours(List<ClubOpeningPeriodJsonModel> openingHours) {
        periods = new ArrayList<>();
        r = BaseApplication.context.getResources();

        if (openingHours != null) {
            for (int i = 0; i < openingHours.size(); i++) {
                ClubOpeningPeriodJsonModel openingPeriod = openingHours.get(i);
                int day = openingPeriod.day;
                String periodStart = openingPeriod.start;
                String periodEnd = openingPeriod.end;

                // The first period always opens a new day entry.
                if (i == 0) {
                    periods.add(new velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours(day, periodStart, periodEnd));
                } else {
                    velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours clubOpeningHours = periods.get(periods.size() - 1);
                    // Only the last entry is compared, so days 1,1,2 give two entries while 1,2,1
                    // give three.
                    boolean sameDay = day == clubOpeningHours.dayOfWeek;
                    if (sameDay) {
                        // OpeningPeriod is an inner class, so it is created through the day entry
                        // it belongs to.
                        clubOpeningHours.periods.add(clubOpeningHours.new OpeningPeriod(periodStart, periodEnd));
                    } else {
                        periods.add(new velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours(day, periodStart, periodEnd));
                    }
                }
            }
        }
    }

    public final String getTodayHours() {
        // The empty string is returned only when there are no entries at all; with entries but
        // none for today, the closed text is returned.
        String todayHours = "";
        if (!periods.isEmpty()) {
            final String openAt = r.getString(AppResources.String.open_at);
            final String openTill = r.getString(AppResources.String.open_till);
            final String closedSince = r.getString(AppResources.String.closed_since);
            final String closed = r.getString(AppResources.String.closed);
            final String openAllDay = r.getString(AppResources.String.clubinfo_today_opening_hours_24h);

            int todayDayOfWeek;
            int sunday = 1;
            final int saturday = 7;
            {
                todayDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

                // The Calendar library assigns Sunday the number 1, but we want Sunday to be 7
                if (todayDayOfWeek == sunday) {
                    // Calendar numbers Sunday 1, so Sunday becomes 7 and every other day moves
                    // down one: Monday (2) becomes 1 and Saturday (7) becomes 6.
                    todayDayOfWeek = saturday;
                } else {
                    todayDayOfWeek--;
                }
            }

            // Check whether we have opening hours for today
            for (int i = 0; i < periods.size(); i++) {
                velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours hours = periods.get(i);
                // Returns on the first entry matching today; later entries with the same day
                // number are never read.
                if (hours.dayOfWeek == todayDayOfWeek) {

                    if (hours.isAllDay()) {
                        return openAllDay;
                    } else {

                        // The variable is reused as the loop's start index, so the loop starts at
                        // the first period.
                        sunday = 0;
                        Calendar now = Calendar.getInstance();
                        List<velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours.OpeningPeriod> activeDayPeriods = hours.periods;
                        for (int p = sunday; p < activeDayPeriods.size(); p++) {

                            final String str;
                            velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours.OpeningPeriod period = activeDayPeriods.get(p);
                            Calendar begin = period.start;
                            Calendar end = period.end;

                            // The first period not yet begun gives its opening time, and the first
                            // one still running gives its closing time. For example, with periods
                            // 08:00-12:00 and 14:00-22:00 at 13:00, the first is past and the
                            // second gives the opening text with 14:00.
                            if (now.before(begin)) {
                                str = openAt;
                                return formatTime(str, begin);
                            } else if (now.before(end)) {
                                str = openTill;
                                String s = formatTime(str, end);

                                // Show a closing time at midnight as 24:00
                                if (s.contains("00:00")) {
                                    s = s.replace("00:00", "24:00");
                                }

                                return s;
                            }
                        }

                        // Let's assume the last period is the latest
                        Calendar end = activeDayPeriods.get(activeDayPeriods.size() - 1).end;

                        return formatTime(closedSince, end);

                    }
                }
            }

            // No entry carries today's day number.
            return closed;
        }
        return todayHours;
    }

    private static String formatTime(String action, Calendar calendar) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        final String is24H = "%s %02d:%02d";
        final String isAmPm = "%s %02d:%02d %s";

        String hours = null;
        if (DateFormat.is24HourFormat(BaseApplication.context)) {
            // For example, an action text X with 21:05 gives "X 21:05".
            hours = String.format(Locale.ENGLISH, is24H, action, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        } else {
            String am;
            if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                am = "am";
            } else {
                am = "pm";
            }
            // Calendar.HOUR is 0 at both midnight and noon and is shown as 12, so 00:30 gives
            // "12:30 am" and 12:30 gives "12:30 pm".
            hours = String.format(Locale.ENGLISH, isAmPm, action, calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE), am);
        }

        return hours;
    }

    public final boolean hasOpeningPeriods() {
        // True when the constructor produced at least one day entry.
        return periods.size() != 0;
    }
}
