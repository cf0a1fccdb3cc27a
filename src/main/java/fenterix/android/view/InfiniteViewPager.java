package fenterix.android.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A ViewPager over a {@link TripleViewPagerAdapter} that pages without end: it always rests on
 * the center page. When a swipe settles on the left or right page, that page's indicator becomes
 * the center item, the page views are shifted one place and the freed page is refilled for the
 * new neighbour, and the pager jumps back to the center without animation.
 */
public class InfiniteViewPager extends ViewPager {

    /** Page events in terms of indicators (the adapter's items) rather than positions. */
    public interface OnInfinitePageChangeListener {
        void onPageScrolled(Object indicator, float positionOffset, int positionOffsetPixels);

        void onPageSelected(Object indicator);

        void onPageScrollStateChanged(int state);
    }

    private OnInfinitePageChangeListener infiniteListener;
    private int selectedPosition = TripleViewPagerAdapter.PAGE_POSITION_CENTER;

    public InfiniteViewPager(Context context) {
        this(context, null);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageShifter());
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(TripleViewPagerAdapter.PAGE_POSITION_CENTER, false);
    }

    public void setOnInfinitePageChangeListener(OnInfinitePageChangeListener listener) {
        infiniteListener = listener;
    }

    /** Shows indicator on the center page and rebuilds both neighbours around it. */
    @SuppressWarnings("unchecked")
    public void setCurrentIndicator(Object indicator) {
        TripleViewPagerAdapter<Object> adapter = (TripleViewPagerAdapter<Object>) getAdapter();
        adapter.centerItem = indicator;
        for (int position = 0; position < TripleViewPagerAdapter.PAGER_ADAPTER_COUNT; position++) {
            if (adapter.pageModels[position] != null) {
                adapter.fillPage(position, null);
            }
        }
        selectedPosition = TripleViewPagerAdapter.PAGE_POSITION_CENTER;
        setCurrentItem(TripleViewPagerAdapter.PAGE_POSITION_CENTER, false);
    }

    @SuppressWarnings("unchecked")
    private void recenter() {
        TripleViewPagerAdapter<Object> adapter = (TripleViewPagerAdapter<Object>) getAdapter();
        int center = TripleViewPagerAdapter.PAGE_POSITION_CENTER;
        int from = selectedPosition;
        // The page on the other side gets the old center; its views are refilled for the new
        // neighbour on the side the user moved to.
        int opposite = from == TripleViewPagerAdapter.PAGE_POSITION_LEFT
                ? TripleViewPagerAdapter.PAGE_POSITION_RIGHT : TripleViewPagerAdapter.PAGE_POSITION_LEFT;
        adapter.centerItem = adapter.pageModels[from].indicator;
        List<View> recycled = adapter.movePageContents(center, opposite);
        adapter.movePageContents(from, center);
        adapter.fillPage(from, recycled);
        selectedPosition = center;
        setCurrentItem(center, false);
        if (infiniteListener != null) {
            infiniteListener.onPageSelected(adapter.centerItem);
        }
    }

    private final class PageShifter implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (infiniteListener != null && getAdapter() != null) {
                infiniteListener.onPageScrolled(((TripleViewPagerAdapter<?>) getAdapter()).centerItem, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == SCROLL_STATE_IDLE && selectedPosition != TripleViewPagerAdapter.PAGE_POSITION_CENTER) {
                recenter();
            }
            if (infiniteListener != null) {
                infiniteListener.onPageScrollStateChanged(state);
            }
        }
    }
}
