/*
 * A FloatingActionMenu that injects a ColorProvider in each constructor and then applies the brand
 * color, a scrim ripple color and fixed animation and touch settings.
 */
package velrato.android.common.structure.presentation.widget.fab;

import android.content.Context;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.c.ScrimColors;

/**
 * Base FAB menu that sets up common properties like brand colours and animation properties.
 */
public class BrandAwareFabMenu extends FloatingActionMenu {
    /**
     * Null until inject runs; only setUpBrand reads it.
     */
    ColorProvider brand;

    public BrandAwareFabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpBrand();
    }

    public BrandAwareFabMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpBrand();
    }

    private void setUpBrand() {
        // Must come first, because brand is read on the next line.
        AppModule.getComponent().inject(this);

        int color = brand.getColor();
        // Normal and pressed use the same color, so a press shows only the scrim ripple.
        setMenuButtonColorNormal(color);
        setMenuButtonColorPressed(color);
        setMenuButtonColorRipple(ScrimColors.getScrimColor());

        setAnimationDelayPerItem(20);
        // A touch outside the open menu closes it.
        setClosedOnTouchOutside(true);
    }
}
