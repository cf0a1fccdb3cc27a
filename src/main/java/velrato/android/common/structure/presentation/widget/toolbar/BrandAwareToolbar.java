/*
 * Toolbar that blanks its title and paints its background in the injected brand colour. Each
 * constructor runs the superclass, then applyBrand, which injects the brand field before it reads
 * it.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.injection.AppComponent;

public class BrandAwareToolbar extends Toolbar {

    Brand brand;

    public BrandAwareToolbar(Context context) {
        super(context);
        applyBrand();
    }

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBrand();
    }

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrand();
    }

    private void applyBrand() {
        AppComponent.getInjector().inject(this);

        // Runs after the superclass constructor, so any title set from XML attributes is replaced
        // by an empty string.
        setTitle("");

        setBackgroundColor(brand.getColor());
    }
}
