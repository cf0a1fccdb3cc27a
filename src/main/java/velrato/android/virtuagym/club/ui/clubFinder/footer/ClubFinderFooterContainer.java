/*
 * Connects the footer's club list to its binder and gives the footer two slide animations. The
 * binder is built once inflation finishes. It is on the bus only while the view is attached to a
 * window, so load events reach the list only while it can be shown.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListBinder;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Holds the club finder's footer with the list of found clubs. Sliding up raises the footer by
 * {@link #RAISE_DP}, sliding down returns it to its place.
 */
public class ClubFinderFooterContainer extends FrameLayout {

    /**
     * Converted to pixels on each slide-up. At a display density of 2.0, 56 dp becomes 112 px.
     */
    static final int RAISE_DP = 56;

    private ClubFinderListBinder listBinder;

    public ClubFinderFooterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs the inflated child list, which is why it runs here and not in the constructor.
        listBinder = new ClubFinderListBinder((RecyclerView) findViewById(R.id.club_finder_list));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, so each attach adds exactly one registration and a
        // detached footer stops receiving load events.
        BusProvider.getBus().register(listBinder);
    }

    @Override
    protected void onDetachedFromWindow() {
        BusProvider.getBus().unregister(listBinder);
        super.onDetachedFromWindow();
    }

    public ObjectAnimator getSlideUpAnimator() {
        float raise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RAISE_DP, getResources().getDisplayMetrics());
        // The animator is returned unstarted. It begins at the current offset, so a slide begun
        // mid-animation continues from where the footer is, and the negative target moves the
        // footer up.
        return ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), -raise);
    }

    public ObjectAnimator getSlideDownAnimator() {
        return ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0f);
    }
}
