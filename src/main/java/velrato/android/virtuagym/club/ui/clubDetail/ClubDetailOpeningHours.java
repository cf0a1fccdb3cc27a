package velrato.android.virtuagym.club.ui.clubDetail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.club.openinghours.ClubOpeningHours;
import velrato.android.virtuagym.pro.goetfit.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shows one row per weekday with that day's opening hours, followed by an optional notes row. Days
 * that have no periods are shown as closed.
 */
public class ClubDetailOpeningHours extends LinearLayout {
    private final Context context;

    public ClubDetailOpeningHours(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.context = c;
    }

    /**
     * Rebuilds every child view each time it is called. Rows for days with periods come first, in
     * period order. Closed days are then inserted around them, and the notes go last.
     */
    public void setOpeningHours(ClubInfo clubInfo) {
        removeAllViews();

        // getWeekdays() is indexed by Calendar day numbers, 1 for SUNDAY through 7 for SATURDAY,
        // so the names can be looked up directly with a Calendar day.
        final String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getWeekdays();

        // Weekdays start with an uppercase
        for (int i = 0; i < weekdays.length; i++) {
            if (weekdays[i] != null && weekdays[i].length() > 0) {
                weekdays[i] = Character.toUpperCase(weekdays[i].charAt(0))
                        + weekdays[i].substring(1);
            }
        }

        List<ClubOpeningHours> periods = clubInfo.openingPeriods.periods;
        List<Integer> weekDaysAdded = new ArrayList<>();

        for (int i = 0; i < periods.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.widget_club_detail_opening_hours_item, this, false);
            ClubOpeningHours dayPeriods = periods.get(i);

            String openingHours;

            if (dayPeriods.isAllDay()) {
                // If the club is opened 24 hours on this day, just show the open24h
                openingHours = getResources().getString(R.string.clubinfo_opening_hours_open24h);
            } else {
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < dayPeriods.periods.size(); j++) {
                    ClubOpeningHours.OpeningPeriod period = dayPeriods.periods.get(j);

                    String from = formatTime(period.start);
                    String till = formatTime(period.end);

                    // When the end time is midnight for 24h times, we show 24h
                    if (till.contains("00:00") && DateFormat.is24HourFormat(context)) {
                        till = till.replace("00:00", "24:00");
                    }

                    builder.append(String.format("%s - %s", from, till));

                    if (j < dayPeriods.periods.size() - 1) {
                        builder.append("\n");
                    }
                }
                openingHours = builder.toString();
            }

            // Convert to the Calendar day of week, where Sunday is 1
            int dayOfWeek = dayPeriods.dayOfWeek == 7 ? 1 : dayPeriods.dayOfWeek + 1;

            // Highlight the week day if it is today
            final boolean isToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == dayOfWeek;

            new OpeningHoursViewHolder(view).bind(weekdays[dayOfWeek], openingHours, isToday);
            addView(view);
            // Records each Calendar day that got a row, so the closed-day loop below skips it.
            weekDaysAdded.add(dayOfWeek);
        }

        // Opening periods are not necessarily filled in for each day, so we need to add the
        // days that haven't been opened. We show the days to the user where the club is closed.
        for (int i = 1; i <= 7; i++) {
            // The calendar starts with index 1. weekDaysAdded also starts with 1 If this day has already been added,
            // we do not have to add any views
            if (weekDaysAdded.contains(i)) {
                continue;
            }

            View view = LayoutInflater.from(context).inflate(R.layout.widget_club_detail_opening_hours_item, this, false);

            // Highlight the week day if it is today
            final boolean isToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == i;
            // The row is then inserted at index i - 2. Monday (2) lands at index 0. Sunday (1)
            // gives -1, which addView treats as append, so Sunday ends up last.
            new OpeningHoursViewHolder(view).bind(weekdays[i], getResources().getString(R.string.closed), isToday);

            // The days always need to be appended in the right place, for example: if the weekday is not added, append
            // in the place of this weekday.
            // However - because the view-indexes of the views start with 0 (instead of 1), we need to subtract 2 to
            // get to the index of the view the weekday needs to be replaced for.
            addView(view, i - 2);
        }

        // Opening notes
        if (!TextUtils.isEmpty(clubInfo.openingNotes)) {
            // The notes are appended after all day rows have been placed, so they stay at the
            // bottom.
            TextView openingNotes = (TextView) LayoutInflater.from(context).inflate(R.layout.widget_club_detail_opening_notes, this, false);
            openingNotes.setText(clubInfo.openingNotes);

            addView(openingNotes);
        }
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII, so the "00:00" check above matches whatever the
     * device locale is. Examples: "09:05", or "09:05 pm" in 12-hour format.
     */
    private String formatTime(Calendar time) {
        String hours;

        if (DateFormat.is24HourFormat(context)) {
            hours = String.format(Locale.ENGLISH, "%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        } else {
            hours = String.format(Locale.ENGLISH, "%02d:%02d %s", time.get(Calendar.HOUR) == 0 ? 12 : time.get(Calendar.HOUR), time.get(Calendar.MINUTE), (time.get(Calendar.AM_PM) == Calendar.PM) ? "pm" : "am");
        }

        return hours;
    }

    /**
     * Binds a single weekday row; its TextViews are injected by ButterKnife.
     */
    class OpeningHoursViewHolder {
        @InjectView(R.id.week_day)
        TextView weekDay;

        @InjectView(R.id.opening_hours)
        TextView openingHours;

        public OpeningHoursViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }

        /**
         * Sets the passed week day, opening hours and if the week day is highlighted.
         *
         * @param weekDate the week day in text-format
         * @param openingHours    the opening hours in text-format
         * @param highlight    highlight this week day and opening-hours value
         */
        public final void bind(String weekDate, String openingHours, boolean highlight) {
            weekDay.setText(weekDate);
            this.openingHours.setText(openingHours);

            // Bold is only ever added, never cleared. Every row is freshly inflated by
            // setOpeningHours, so no stale bold carries over.
            if (highlight) {
                weekDay.setTypeface(weekDay.getTypeface(), Typeface.BOLD);
                this.openingHours.setTypeface(weekDay.getTypeface(), Typeface.BOLD);
            }
        }
    }
}
