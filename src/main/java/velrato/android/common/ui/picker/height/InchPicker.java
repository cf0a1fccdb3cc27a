/*
 * Inches part of a height picker; it extends the platform NumberPicker directly rather than
 * IncrementPicker, with the short inch suffix shown at step 1.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import velrato.android.common.AppResources;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.format.SuffixPickerFormatter;

public class InchPicker extends NumberPicker {

    public InchPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(
            new SuffixPickerFormatter(
                context.getString(AppResources.String.length_imperial_inch_veryshort),
                Increment.ofStep(1f)
            )
        );
        // With NumberPicker's default minimum of 0 this gives 0 to 11; twelve inches would be a
        // foot.
        setMaxValue(11);
    }
}
