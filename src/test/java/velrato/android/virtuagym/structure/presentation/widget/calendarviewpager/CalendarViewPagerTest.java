/*
 * Robolectric test of the calendar pager's date listener. An anonymous day-period adapter that
 * returns empty fragments is centred on today at noon, and the pager is moved one page to the
 * right. The listener must then get the following day, exactly once.
 */
package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.Virtuagym;

/** A page turned on the calendar pager tells its listener the date of that page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class CalendarViewPagerTest {

    @Test
    public void theNextPageTellsTheListenerTheNextDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarViewPager pager = new CalendarViewPager(activity, null);
        // Gives the pager a view id, which fragment-backed page adapters need for their container.
        pager.setId(1);
        activity.setContentView(pager);
        CalendarPagerAdapter adapter = new CalendarPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment createFragment(DateTime date) {
                return new Fragment();
            }

            @Override
            public Period getPeriod() {
                return Period.DAY;
            }
        };
        // Using noon keeps the result on the next calendar day after adding 86 400 000 ms, even
        // when a one-hour clock shift falls in between.
        DateTime today = DateTime.now().atNoon();
        adapter.setDate(today);
        pager.setAdapter(adapter);
        final List<DateTime> selected = new ArrayList<>();
        // The listener is attached only after setAdapter, so the list records just the callbacks
        // from the page change below.
        pager.listener = new CalendarViewPager.DateSelectedListener() {
            @Override
            public void onDateSelected(DateTime date) {
                selected.add(date);
            }
        };

        // The centre position holds the adapter's date; with the DAY period, one page to its right
        // is the following day.
        pager.setCurrentItem(adapter.getCenterPosition() + 1);

        assertEquals(1, selected.size());
        // 86 400 000 ms is one day, and comparing by day ignores the time of day.
        assertTrue(selected.get(0).isSameDay(DateTime.ofMillis(today.toMillis() + 86_400_000L)));
    }
}
