/*
 * Tests InfiniteViewPager with a TripleViewPagerAdapter whose items are plain integers. The pager
 * holds three pages. When it settles on a side page, that page's item becomes centerItem, the
 * pager goes back to the centre position and the three pages are rebound around it. Each settled
 * move is reported to the OnInfinitePageChangeListener, and setCurrentIndicator jumps straight to
 * any item.
 */
package fenterix.android.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity calendar pages through months without end on a three-page pager. */
@RunWith(RobolectricTestRunner.class)
public class InfiniteViewPagerTest {
    private Activity activity;
    private InfiniteViewPager pager;
    private MonthAdapter adapter;
    /**
     * Every indicator passed to onPageSelected, in order.
     */
    private final List<Object> selected = new ArrayList<>();

    /** Months as plain numbers; each page shows its number. */
    static final class MonthAdapter extends TripleViewPagerAdapter<Integer> {
        private final Context context;

        MonthAdapter(Context context, int center) {
            super(center);
            this.context = context;
        }

        @Override
        public Integer previousIndicator() {
            // The left neighbour is one less than centerItem, so centre 10 gives 9.
            return centerItem - 1;
        }

        @Override
        public Integer nextIndicator() {
            return centerItem + 1;
        }

        @Override
        public ViewGroup getIndicatorView(Integer indicator) {
            // Each page is a FrameLayout holding one TextView, which bindIndicator fills and
            // shown() reads back.
            FrameLayout page = new FrameLayout(context);
            page.addView(new TextView(context));
            return page;
        }

        @Override
        public void bindIndicator(Integer indicator, ViewGroup container) {
            ((TextView) container.getChildAt(0)).setText(String.valueOf(indicator));
        }

        /**
         * indicatorName and indicatorFromName turn an item into a string and back, so 40 goes to
         * "40" and returns as 40.
         */
        @Override
        public Integer indicatorFromName(String name) {
            return Integer.valueOf(name);
        }

        @Override
        public String indicatorName(Integer indicator) {
            return String.valueOf(indicator);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new InfiniteViewPager(activity);
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        adapter = new MonthAdapter(activity, 10);
        pager.setAdapter(adapter);
        pager.setOnInfinitePageChangeListener(new InfiniteViewPager.OnInfinitePageChangeListener() {
            @Override
            public void onPageScrolled(Object indicator, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(Object indicator) {
                selected.add(indicator);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Measuring and laying out the pager by hand, then idling the main looper, lets it create
        // its three pages before the tests read them.
        pager.measure(480, 800);
        pager.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown(int position) {
        // Text on the page at pager position 0, 1 or 2, read through the adapter's pageModels.
        return ((TextView) adapter.pageModels[position].container.getChildAt(0)).getText().toString();
    }

    /**
     * Moves to position without animation, then uses reflection to drive ViewPager's private
     * setScrollState from dragging to idle, as at the end of a swipe.
     */
    private void swipeTo(int position) throws Exception {
        pager.setCurrentItem(position, false);
        Method setScrollState = ViewPager.class.getDeclaredMethod("setScrollState", int.class);
        setScrollState.setAccessible(true);
        setScrollState.invoke(pager, ViewPager.SCROLL_STATE_DRAGGING);
        setScrollState.invoke(pager, ViewPager.SCROLL_STATE_IDLE);
    }

    @Test
    public void settlingOnASidePageMakesItTheCenterAndRefillsTheNeighbours() throws Exception {
        assertEquals(TripleViewPagerAdapter.PAGE_POSITION_CENTER, pager.getCurrentItem());
        assertEquals("9", shown(0));
        assertEquals("10", shown(1));
        assertEquals("11", shown(2));

        // Settling right makes 11 the centre: the pager is back at the centre position and the
        // pages read 10, 11, 12.
        swipeTo(TripleViewPagerAdapter.PAGE_POSITION_RIGHT);
        assertEquals(TripleViewPagerAdapter.PAGE_POSITION_CENTER, pager.getCurrentItem());
        assertEquals(Integer.valueOf(11), adapter.centerItem);
        assertEquals("10", shown(0));
        assertEquals("11", shown(1));
        assertEquals("12", shown(2));

        // Two moves left go from 11 to 10 to 9, so the pages read 8, 9, 10.
        swipeTo(TripleViewPagerAdapter.PAGE_POSITION_LEFT);
        swipeTo(TripleViewPagerAdapter.PAGE_POSITION_LEFT);
        assertEquals(Integer.valueOf(9), adapter.centerItem);
        assertEquals("8", shown(0));
        assertEquals("9", shown(1));
        assertEquals("10", shown(2));
        // Three settled moves were reported, and the last one selected 9.
        assertEquals(3, selected.size());
        assertEquals(9, selected.get(2));
    }

    @Test
    public void jumpingToAnIndicatorRebuildsAllThreePages() {
        // Jumping to 40, far from the current centre, rebinds all three pages to 39, 40, 41.
        pager.setCurrentIndicator(40);
        assertEquals(TripleViewPagerAdapter.PAGE_POSITION_CENTER, pager.getCurrentItem());
        assertEquals("39", shown(0));
        assertEquals("40", shown(1));
        assertEquals("41", shown(2));
    }
}
