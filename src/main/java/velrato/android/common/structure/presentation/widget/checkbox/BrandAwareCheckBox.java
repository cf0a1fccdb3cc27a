/*
 * A checkbox tinted with the brand color. Every constructor injects a color source and passes its
 * color to setColor. setColor tints the box in both enabled and disabled states. On Android M and
 * above it also tints the right-hand compound drawable.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.injection.AppModule;

/**
 * A checkbox that takes on your current brand color.
 */
public class BrandAwareCheckBox extends AppCompatCheckBox {

    ColorProvider brand;

    public BrandAwareCheckBox(Context context) {
        super(context);
        applyBrandColors();
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColors();
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBrandColors();
    }

    /**
     * Called from every constructor after super, so the view exists before it is tinted. setColor
     * stays public so the color can be changed later.
     */
    private void applyBrandColors() {
        AppModule.getComponent().inject(this);
        setColor(brand.getColor());
    }

    public void setColor(int color) {
        // The disabled and enabled state rows both map to the same color, so a disabled box keeps
        // the brand color instead of a greyed tint.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_enabled}, // disabled
                new int[] { android.R.attr.state_enabled} // enabled
        };

        int[] colors = new int[] {
                color,
                color
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        setSupportButtonTintList(colorStateList);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, and it is put back
                // into the same right-hand slot below.
                Drawable drawable = getCompoundDrawables()[2];
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, color);
                setCompoundDrawables(null, null, drawable, null);
            }
        } catch (Exception e) {
            // Tinting the compound drawable is optional; failures are ignored.
        }
    }
}
