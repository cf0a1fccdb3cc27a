package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Holds the club finder's search FAB. Sliding up lifts the FAB by {@link #RAISE_DP} above a raised
 * footer, sliding down returns it to its place.
 */
public class ClubFinderFabContainer extends FrameLayout {

    static final int RAISE_DP = 56;

    public ClubFinderFabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObjectAnimator getSlideUpAnimator() {
        float raise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RAISE_DP, getResources().getDisplayMetrics());
        return ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), -raise);
    }

    public ObjectAnimator getSlideDownAnimator() {
        return ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0f);
    }
}
