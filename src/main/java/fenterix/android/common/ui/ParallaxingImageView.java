package fenterix.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view behind the landing page's branding, which scrolls with the page.
 */
public class ParallaxingImageView extends ImageView {
    public ParallaxingImageView(Context context) {
        super(context);
    }

    public ParallaxingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
