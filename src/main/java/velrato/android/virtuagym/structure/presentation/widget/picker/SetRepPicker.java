/*
 * Picker for whole set or repetition counts from 1 to 127, shown with an x suffix and moving in
 * steps of 1.
 */
package velrato.android.virtuagym.structure.presentation.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.format.SuffixFormatter;

public class SetRepPicker extends IncrementPicker {

    public SetRepPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter("x", Increment.ofStep(1f)));
        setMinValue(1);
        setMaxValue(127);
    }

    @Override
    public int getValue() {
        // The input value is truncated toward zero, so 3.0 gives 3.
        return (int) getInputValue();
    }
}
