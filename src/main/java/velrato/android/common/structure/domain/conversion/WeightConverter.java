/*
 * Converts weights from kilograms to pounds, both as raw floats and as Weight objects.
 */
package velrato.android.common.structure.domain.conversion;

import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;

public final class WeightConverter {

    public static float kgToLbs(float kilograms) {
        // There are 0.45359236 kg to a pound, so 10 kg gives about 22.05 lbs.
        float lbs = kilograms / 0.45359236f;
        // abs turns negative input into a positive result.
        return 1f * Math.abs(lbs);
    }

    /** The same as {@link #toLbs(Weight)}. */
    public static Weight toImperial(Weight weight) {
        return toLbs(weight);
    }

    public static Weight toLbs(Weight weight) {
        if (weight.unit == WeightUnit.KG) {
            return new Weight(kgToLbs(weight.value), WeightUnit.LBS);
        }
        // Any unit other than KG is returned as the same object, unconverted.
        return weight;
    }
}
