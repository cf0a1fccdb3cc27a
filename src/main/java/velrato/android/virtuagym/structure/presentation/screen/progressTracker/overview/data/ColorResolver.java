/*
 * Maps a body metric type key to a display color. The four composition types read their colors
 * from app resources through the injected context, and any other type falls back to black.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import android.content.Context;
import android.graphics.Color;

import velrato.android.virtuagym.pro.goetfit.R;

public class ColorResolver {

    Context context;

    /**
     * Example: "fat" returns the fat resource color, while "weight" matches no case and returns
     * Color.BLACK. A null type throws NullPointerException from the string switch.
     */
    public final int colorForMetric(String type) {
        int color;
        switch (type) {
            case "fat":
                color = resolveColor(R.color.fat);
                break;
            case "muscle_perc":
                color = resolveColor(R.color.muscle);
                break;
            case "bonemass_percent":
                color = resolveColor(R.color.bonemass);
                break;
            case "bodywater":
                color = resolveColor(R.color.bodywater);
                break;
            default:
                color = Color.BLACK;
        }
        return color;
    }

    private int resolveColor(final int color) {
        return context.getResources().getColor(color);
    }
}
