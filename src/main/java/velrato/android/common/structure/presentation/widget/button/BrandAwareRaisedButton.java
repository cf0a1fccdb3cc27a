/*
 * A raised button whose background is tinted with the brand color as soon as it is built. Both
 * constructors call the superclass first, then inject the color source and apply its color.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.injection.AppModule;

public class BrandAwareRaisedButton extends AppCompatButton {

    ColorProvider brand;

    public BrandAwareRaisedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBrandColors();
    }

    public BrandAwareRaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColors();
    }

    /**
     * Injection must come before the tint, because the tint reads the brand field that the inject
     * call fills in.
     */
    private void applyBrandColors() {
        AppModule.getComponent().inject(this);
        setSupportBackgroundTintList(ColorStateList.valueOf(brand.getColor()));
    }
}
