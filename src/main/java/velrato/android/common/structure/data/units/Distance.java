package velrato.android.common.structure.data.units;

import android.support.annotation.FloatRange;

import java.util.Locale;

/**
 * Distance is defined by a numeric value and a unit (ie 10,000 meters)
 */
public final class Distance {
    public final float value;
    public final DistanceUnit unit;

    public Distance(@FloatRange(from = 0) float value, DistanceUnit unit) {
        // Rounds to one decimal, e.g. 10.26 becomes 10.3. Locale.ENGLISH keeps "." as the
        // separator so parseFloat accepts it.
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
