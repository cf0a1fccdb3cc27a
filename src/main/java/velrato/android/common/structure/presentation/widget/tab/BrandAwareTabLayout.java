/*
 * Tab bar that paints its background in the injected brand colour: each constructor runs the
 * superclass set-up, then asks the app injector to fill the brand field, then uses that brand's
 * colour. Injection has to come first, because brand is null until the injector assigns it.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.injection.AppComponent;

public class BrandAwareTabLayout extends TabLayout {
    Brand brand;

    public BrandAwareTabLayout(Context context) {
        super(context);
        applyBrand();
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrand();
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrand();
    }

    private void applyBrand() {
        AppComponent.getInjector().inject(this);
        setBackgroundColor(brand.getColor());
    }
}
