package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.support.v4.view.ViewPager;

import velrato.android.common.structure.data.units.DateTime;

/**
 * Forwards page selections to the pager's DateSelectedListener as dates.
 */
public final class CalendarViewPager$1 implements ViewPager.OnPageChangeListener {
    final CalendarViewPager pager;

    public CalendarViewPager$1(CalendarViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Selections made while setAdapter runs are skipped. After that, pager.listener must be
        // set, since it is called directly.
        if (!this.pager.settingUp) {
            // The cast holds because setAdapter accepts only a CalendarPagerAdapter.
            DateTime updatedDateTime = ((CalendarPagerAdapter) this.pager.getAdapter()).getDateAt(position);
            this.pager.listener.onDateSelected(updatedDateTime);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
