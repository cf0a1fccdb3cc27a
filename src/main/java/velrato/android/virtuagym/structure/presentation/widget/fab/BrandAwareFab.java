package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.injection.ComponentProvider;

/**
 * A floating action button that takes on the current brand color. Layouts name it by its full
 * class name, so it keeps the (Context, AttributeSet) constructor.
 */
public class BrandAwareFab extends FloatingActionButton {

    ColorProvider colorProvider;

    public BrandAwareFab(Context context) {
        super(context);
        applyBrandColor();
    }

    public BrandAwareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColor();
    }

    public BrandAwareFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrandColor();
    }

    private void applyBrandColor() {
        // Fills colorProvider, which the next line reads.
        ComponentProvider.getViewComponent(this).inject(this);
        setBackgroundTintList(ColorStateList.valueOf(colorProvider.getColor()));
    }
}
