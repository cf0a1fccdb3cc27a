/*
 * Feet part of a height picker, showing values with the short feet suffix through a
 * SuffixPickerFormatter at step 1.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.AppResources;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.format.SuffixPickerFormatter;

public class FeetPicker extends IncrementPicker {

    public FeetPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(
            new SuffixPickerFormatter(
                context.getString(AppResources.String.length_imperial_feet_veryshort),
                Increment.ofStep(1f)
            )
        );

        // The range is 4 to 7 inclusive, so only four choices are offered.
        setMinValue(4);
        setMaxValue(7);
    }
}
