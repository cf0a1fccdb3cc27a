/*
 * Weight with its unit; rounding to one decimal goes through an English-locale string so parsing
 * sees a dot, e.g. 70.26 becomes 70.3.
 */
package velrato.android.common.structure.data.units;

import android.support.annotation.FloatRange;

import java.util.Locale;

public final class Weight {
    public final float value;
    public final WeightUnit unit;

    public Weight(@FloatRange(from = 0) float value, WeightUnit unit) {
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
