/*
 * An indeterminate ProgressBar whose spinner drawable is tinted with the injected brand color when
 * it is built. The tint can be replaced later through setColor.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.branding.ColorProvider;

/**
 * A ProgressBar that's aware of the current brand
 */
public class BrandAwareLoader extends ProgressBar {
    ColorProvider brand;

    public BrandAwareLoader(Context context) {
        super(context);
        setUpBrand();
    }

    public BrandAwareLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpBrand();
    }

    public BrandAwareLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpBrand();
    }

    private void setUpBrand() {
        // Sets brand, which setColor's argument is read from on the next lines.
        AppModule.getComponent().inject(this);

        // Makes the indeterminate drawable the one shown, which is the drawable setColor tints.
        setIndeterminate(true);
        setColor(brand.getColor());
    }

    public void setColor(int color) {
        // MULTIPLY scales each drawable channel by the color, so white parts take the color fully
        // and darker parts stay darker.
        getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
