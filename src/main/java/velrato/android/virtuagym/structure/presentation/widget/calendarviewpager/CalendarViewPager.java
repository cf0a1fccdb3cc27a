/*
 * ViewPager that takes only a CalendarPagerAdapter, opens it at its center page and passes the
 * date of each page the user selects after that to listener. settingUp is shared with the
 * page-change listener and silences the selection that fires while the adapter is first installed.
 */
package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import velrato.android.common.structure.data.units.DateTime;

public class CalendarViewPager extends ViewPager {

    public interface DateSelectedListener {
        void onDateSelected(DateTime date);
    }

    // During this phase any callbacks would be ignored
    boolean settingUp = true;

    /**
     * Must be set before the user changes pages, because onPageSelected calls it directly.
     */
    public DateSelectedListener listener;

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void setAdapter(PagerAdapter newAdapter) {
        if (newAdapter instanceof CalendarPagerAdapter) {
            super.setAdapter(newAdapter);
            // settingUp is still true here, so the selection this jump fires is not passed to
            // listener.
            setCurrentItem(((CalendarPagerAdapter) newAdapter).getCenterPosition());
            settingUp = false;
        } else {
            // Any other adapter, null included, is rejected.
            throw new IllegalArgumentException("Should be of type CalendarPagerAdapter");
        }
    }

    public static final class PageChangeListener implements ViewPager.OnPageChangeListener {
        final CalendarViewPager pager;

        public PageChangeListener(CalendarViewPager pager) {
            this.pager = pager;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            if (!this.pager.settingUp) {
                // The date is computed again from the adapter, so it follows the most recent
                // setDate.
                DateTime updatedDateTime = ((CalendarPagerAdapter) this.pager.getAdapter()).getDateAt(position);
                this.pager.listener.onDateSelected(updatedDateTime);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    }
}
