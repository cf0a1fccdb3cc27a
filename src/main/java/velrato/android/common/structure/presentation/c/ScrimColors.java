/*
 * Gives white with a quarter alpha: 255 × 0.25 = 63.75, which rounds to 64.
 */
package velrato.android.common.structure.presentation.c;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

public final class ScrimColors {

    private static final float scrimAlpha = 0.25f;

    public static int getScrimColor() {
        return ColorUtils.setAlphaComponent(Color.WHITE, Math.round(255f * scrimAlpha));
    }

}
