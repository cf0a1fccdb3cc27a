/*
 * Speed with its unit; the constructor rounds to one decimal through an English-locale string,
 * e.g. 12.36 becomes 12.4.
 */
package velrato.android.common.structure.data.units;

import android.support.annotation.FloatRange;

import java.util.Locale;

public final class Speed {
    public final float value;
    public final SpeedUnit unit;

    public Speed(@FloatRange(from = 0) float value, SpeedUnit unit) {
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
