package velrato.android.common.structure.presentation.widget.edittext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.EditText;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.branding.ColorProvider;

/**
 * An EditText that's aware of the current brand
 * This implementation also ensures that a filter with the brand's color is set on the EditText background
 */
public class BrandAwareEditText extends EditText {
    /**
     * Package-private so the members injector in this package can assign it. Null until the inject
     * call in setUpBrand returns.
     */
    ColorProvider brand;

    public BrandAwareEditText(Context context) {
        super(context);
        setUpBrand();
    }

    public BrandAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpBrand();
    }

    public BrandAwareEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpBrand();
    }

    private void setUpBrand() {
        AppModule.getComponent().inject(this);

        // Needs a background drawable. SRC_ATOP tints its opaque pixels with the brand color and
        // leaves transparent ones as they are.
        getBackground().setColorFilter(brand.getColor(), PorterDuff.Mode.SRC_ATOP);
    }
}
