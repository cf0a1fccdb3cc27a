/*
 * Converts dp values to whole pixels using the injected Context's display density; context must be
 * set before dpToPx is called.
 */
package velrato.android.common.structure.domain.conversion;

import android.content.Context;

public final class DpConverter {

    Context context;

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
