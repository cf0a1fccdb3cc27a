/*
 * A SwipeRefreshLayout that injects a ColorProvider in its constructor and sets the refresh
 * spinner to the brand color.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.branding.ColorProvider;

/**
 * A SwipeRefreshLayout that's aware of the current brand
 */
public class BrandAwareSwipeRefreshLayout extends SwipeRefreshLayout {
    ColorProvider brand;

    public BrandAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before brand is read below.
        AppModule.getComponent().inject(this);

        // A single color leaves the spinner nothing else to cycle through.
        setColorSchemeColors(
                brand.getColor());
    }
}
