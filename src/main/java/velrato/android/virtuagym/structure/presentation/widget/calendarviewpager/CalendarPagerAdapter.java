/*
 * Pages through dates around one start date: each position is the center position plus or minus
 * some periods, and the subclass turns that date into a fragment. setDate stores the start date
 * and rebuilds every page, and CalendarViewPager opens the adapter at the center so the user can
 * swipe both ways.
 */
package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import velrato.android.common.structure.data.units.DateTime;

import java.util.Calendar;

public abstract class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    public enum Period {
        // calendarField is the Calendar field that is stepped by one per page.
        DAY(Calendar.DAY_OF_YEAR),
        WEEK(Calendar.WEEK_OF_YEAR),
        MONTH(Calendar.MONTH),
        YEAR(Calendar.YEAR);

        int calendarField;

        Period(int calendarField) {
            this.calendarField = calendarField;
        }
    }

    public abstract Fragment createFragment(DateTime date);

    // Holds the date logic. Set through setDate.
    private Calendar calendar;

    public CalendarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // With 1000 pages and the center at 500, about 500 periods can be reached on either side
        // of the start date.
        return 1000;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(getDateAt(position));
    }

    @Override
    public int getItemPosition(final Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop every cached fragment, so the pages are
        // rebuilt with the new start date.
        return POSITION_NONE;
    }

    public final int getCenterPosition() {
        // 1000 / 2 rounds to 500.
        return Math.round((float) getCount() / 2);
    }

    /**
     * Must be called before the first page is requested, since getDateAt works on the stored
     * calendar.
     */
    public final void setDate(DateTime date) {
        calendar = DateTime.toCalendar(date);

        notifyDataSetChanged();
    }

    public abstract Period getPeriod();

    public final DateTime getDateAt(int position) {
        // Example: for WEEK, position 498 gives an offset of -2, so the page shows two weeks
        // before the start date.
        int offsetFromCenter = position - getCenterPosition();
        int calendarField = getPeriod().calendarField;

        calendar.add(calendarField, offsetFromCenter);

        DateTime updatedDateTime = DateTime.ofMillis(calendar.getTimeInMillis());

        // Reset back to the start-date
        calendar.add(calendarField, -offsetFromCenter);

        return updatedDateTime;
    }
}
