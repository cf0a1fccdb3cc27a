/*
 * Weight picker from 0 to 999 in steps of 0.5 whose suffix follows the unit of the last Weight
 * given to setWeight. getWeight rebuilds a Weight from the entered value and that stored unit, so
 * setWeight must be called before getWeight.
 */
package velrato.android.virtuagym.structure.presentation.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.format.SuffixFormatter;

public class SetWeightPicker extends IncrementPicker {

    private final Context context;
    private Weight weight;

    public SetWeightPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setIncrement(Increment.ofStep(0.5f));
        setMinValue(0);
        setMaxValue(999);
    }

    public void setWeight(Weight weight) {
        this.weight = weight;

        String suffix = context.getString(weight.unit.nameRes);
        // The formatter is replaced on every call so that the suffix matches the new unit.
        setFormatter(new SuffixFormatter(suffix, Increment.ofStep(0.5f)));

        setValue(weight.value);
    }

    public Weight getWeight() {
        return new Weight(getInputValue(), weight.unit);
    }
}
