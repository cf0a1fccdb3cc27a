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

    public DateSelectedListener listener;

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter newAdapter) {
        // Only a CalendarPagerAdapter is accepted, because the start page and every page's date
        // come from it; any other adapter throws.
        if (newAdapter instanceof CalendarPagerAdapter) {
            super.setAdapter(newAdapter);
            // Start on the center page so paging works both backward and forward. settingUp is
            // cleared only after this jump, so a listener that checks it skips the initial
            // selection.
            setCurrentItem(((CalendarPagerAdapter) newAdapter).getCenterPosition());
            settingUp = false;
        } else {
            throw new IllegalArgumentException("Should be of type CalendarPagerAdapter");
        }
    }
}
