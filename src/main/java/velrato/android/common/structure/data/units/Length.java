package velrato.android.common.structure.data.units;

/**
 * Length is a value associated with a particular length unit (ie quantity, LengthUnit.CM)
 *
 */
public final class Length {
    public final float value;
    public final LengthUnit unit;

    public Length(float value, LengthUnit unit) {
        // Stored as given with no rounding, unlike Distance, Speed and Weight.
        this.value = value;
        this.unit = unit;
    }
}
