/*
 * Runs a three-page ViewPager adapter (left, center, right) whose pages are derived from indicator
 * values of type T: the center page uses centerItem, and the sides use whatever previousIndicator
 * and nextIndicator return. Each page is a PageModel that pairs the container ViewGroup from
 * getIndicatorView with the child views it currently holds. instantiateItem creates a model per
 * position, stores it in pageModels and binds it. movePageContents shifts one page's children and
 * indicator into another page and returns the displaced children. fillPage then refills a page
 * with those children, or with fresh ones when given null, and rebinds it.
 */
package fenterix.android.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.flags.AppLog;

public abstract class TripleViewPagerAdapter<T> extends PagerAdapter {

    public static final int PAGE_POSITION_LEFT = 0;
    public static final int PAGE_POSITION_CENTER = 1;
    public static final int PAGE_POSITION_RIGHT = 2;
    public static final int PAGER_ADAPTER_COUNT = 3;
    /**
     * Indexed by the PAGE_POSITION constants, so any position passed to the methods below must be
     * 0, 1 or 2.
     */
    public static String[] positionNames = {"PAGE_POSITION_LEFT", "PAGE_POSITION_CENTER", "PAGE_POSITION_RIGHT"};
    public T centerItem;
    /**
     * One slot per page position; each slot stays null until instantiateItem fills it.
     */
    public PageModel<T>[] pageModels;


    public TripleViewPagerAdapter(T centerItem) {
        this.centerItem = centerItem;
        // Created as a raw array because Java cannot create generic arrays; all three slots start
        // null.
        pageModels = new TripleViewPagerAdapter.PageModel[PAGER_ADAPTER_COUNT];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pagePosition) {
        new StringBuilder("instantiateItem: position ").append(positionNames[pagePosition]);
        PageModel<T> pageModel = createPageModel(pagePosition);
        // Storing the model by position is what lets fillPage and movePageContents find the page
        // later.
        pageModels[pagePosition] = pageModel;
        container.addView(pageModel.container);

        bindIndicator(pageModels[pagePosition].indicator, pageModel.container);

        // The PageModel serves as the ViewPager key object, which isViewFromObject and destroyItem
        // cast back.
        return pageModel;
    }

    final void fillPage(int pagePosition, final List<View> recycledChildren) {
        new StringBuilder("fillPage: ").append(positionNames[pagePosition]).append(" recycledChildren? ").append(recycledChildren != null ? "YES" : "NO");
        PageModel<T> pageModel = pageModels[pagePosition];
        // fillPage requires that instantiateItem has already run for this position.
        if (pageModel == null) {
            throw new IllegalArgumentException("no model found for " + positionNames[pagePosition]);
        }
        T pageIndicator;
        if (recycledChildren == null) {
            // Builds a throwaway model only to get freshly inflated children and the current
            // indicator; the children move into this page's container, which stays the one the
            // ViewPager shows.
            PageModel<T> recycledPageModel = createPageModel(pagePosition);
            pageIndicator = recycledPageModel.indicator;
            pageModel.detachAllViews();
            for (final View recycledChild : recycledPageModel.childViews) {
                // A View can have only one parent, so it must leave the throwaway container before
                // addView; detachView does not touch childViews, so the loop can safely iterate
                // over it.
                recycledPageModel.detachView(recycledChild);
                pageModel.attachView(recycledChild);
            }
        } else {
            // Reused children are paired with a newly computed indicator; for the left page, for
            // example, that is a fresh previousIndicator() result.
            pageIndicator = getPageItem(pagePosition);
            pageModel.detachAllViews();
            for (View recycledChild : recycledChildren) {
                pageModel.attachView(recycledChild);
            }
        }
        // The indicator is updated before binding so bindIndicator and later moves see the same
        // value.
        pageModels[pagePosition].indicator = pageIndicator;
        bindIndicator(pageIndicator, pageModels[pagePosition].container);
    }

    private PageModel<T> createPageModel(int pagePosition) {
        T modelIndicator = getPageItem(pagePosition);
        new StringBuilder("createPageModel: ").append(positionNames[pagePosition]).append(", indicator ").append(modelIndicator);
        ViewGroup modelContainer = getIndicatorView(modelIndicator);
        PageModel<T> pageModel = new PageModel<>(modelContainer, modelIndicator);
        return pageModel;
    }

    private T getPageItem(int pagePosition) {
        T rv = null;
        // Any position outside 0..2 falls through and yields null.
        switch (pagePosition) {
            case PAGE_POSITION_LEFT:
                rv = createLeftIndicator();
                break;
            case PAGE_POSITION_CENTER:
                rv = centerItem;
                break;
            case PAGE_POSITION_RIGHT:
                rv = createRightIndicator();
                break;
        }
        return rv;
    }

    /**
     * Overridable hook; by default the left page shows previousIndicator().
     */
    public T createLeftIndicator() {
        return previousIndicator();
    }

    public T createRightIndicator() {
        return nextIndicator();
    }

    /** The indicator of the page before the center one. */
    public abstract T previousIndicator();

    /** The indicator of the page after the center one. */
    public abstract T nextIndicator();

    /**
     * Moves the child views of one page into another and returns the target page's previous children.
     */
    final List<View> movePageContents(int fromPosition, int position) {
        // Example: moving center (1) to left (0) removes and returns left's children, moves
        // center's children into left's container, clears center's list, and gives left center's
        // indicator; center's container stays empty until fillPage refills it.
        PageModel<T> fromPageModel = pageModels[fromPosition];
        PageModel<T> toPageModel = pageModels[position];
        List<View> recycledChildViews = null;
        // If either page has not been instantiated, nothing moves and null is returned.
        if (fromPageModel == null || toPageModel == null) {
            new StringBuilder("movePageContents: no model found ").append(fromPageModel).append(" ").append(toPageModel);
        } else {
            String moveMessage = String.format("Moving page %s indicator %s to %s indicator %s", positionNames[fromPosition], fromPageModel.indicator,
                    positionNames[position], toPageModel.indicator);
            new StringBuilder("movePageContents: ").append(moveMessage);
            // The state dumps are built only when verbose logging is enabled for this tag.
            if (AppLog.isVerboseLoggable("InfinitePagerAdapter")) {
                logPageStates("before");
            }

            recycledChildViews = toPageModel.detachAllViews();
            // detachView leaves childViews untouched, so iterating over it here is safe; the list
            // is emptied explicitly afterwards.
            for (View fromChild : fromPageModel.childViews) {
                fromPageModel.detachView(fromChild);
                toPageModel.attachView(fromChild);
            }
            fromPageModel.childViews.clear();

            if (AppLog.isVerboseLoggable("InfinitePagerAdapter")) {
                logPageStates("transfer");
            }

            // The source page keeps its indicator as well, so both pages carry it until the source
            // is refilled.
            pageModels[position].indicator = fromPageModel.indicator;

            if (AppLog.isVerboseLoggable("InfinitePagerAdapter")) {
                logPageStates("after");
            }
        }
        return recycledChildViews;
    }

    /**
     * Page models that do not exist yet are skipped.
     */
    private void logPageStates(final String phase) {
        for (int pagePosition = 0; pagePosition < PAGER_ADAPTER_COUNT; pagePosition++) {
            final PageModel<T> pageModel = pageModels[pagePosition];
            if (pageModel == null) {
                continue;
            }
            String.format("%s: ModelPos %s, indicator %s, Childcount %s viewChildCount %s tag %s", phase, positionNames[pagePosition],
                    pageModel.indicator, pageModel.childViews.size(), pageModel.container.getChildCount(), pageModel.container.getTag());
        }
    }

    @Override
    public final int getCount() {
        return PAGER_ADAPTER_COUNT;
    }

    public abstract ViewGroup getIndicatorView(T indicator);

    public abstract void bindIndicator(T indicator, final ViewGroup container);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the container leaves the ViewPager; the model stays in pageModels.
        container.removeView(((PageModel) object).container);
    }

    public abstract T indicatorFromName(String name);

    public abstract String indicatorName(T indicator);

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((PageModel<T>) object).container;
    }


    /**
     * Declares its own T, which shadows the adapter's T.
     */
    public final class PageModel<T> {
        public ViewGroup container;
        /** The container, under the name some callers read it by. */
        public final ViewGroup view;
        public T indicator;
        /**
         * Tracks the children added through attachView; detachView does not remove entries, so
         * callers must clear or discard the list afterwards.
         */
        List<View> childViews;

        public PageModel(ViewGroup container, T indicator) {
            this.container = container;
            this.view = container;
            this.indicator = indicator;

            // Seeds the list with whatever children the container already has when the model is
            // created.
            int childCount = container.getChildCount();
            childViews = new ArrayList<View>(childCount);
            for (int i = 0; i < childCount; i++) {
                childViews.add(container.getChildAt(i));
            }
        }

        private boolean hasChildViews() {
            return childViews != null && childViews.size() != 0;
        }

        /**
         * Returns a copy of the tracked children taken before they are removed, or an empty list,
         * never null.
         */
        public final List<View> detachAllViews() {
            List<View> recycledChildren = new ArrayList<View>();
            if (hasChildViews()) {
                recycledChildren.addAll(childViews);
            }
            container.removeAllViews();
            if (hasChildViews()) {
                childViews.clear();
            }
            return recycledChildren;
        }

        public final void attachView(View recycledChild) {
            container.addView(recycledChild);
            childViews.add(recycledChild);
        }

        public final void detachView(View recycledChild) {
            container.removeView(recycledChild);
        }
    }
}
