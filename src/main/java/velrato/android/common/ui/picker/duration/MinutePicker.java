/*
 * Minute picker for durations, showing each value with the short minutes suffix through a
 * SuffixPickerFormatter at step 1.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.AppResources;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.format.SuffixPickerFormatter;

public class MinutePicker extends IncrementPicker {

    /**
     * Constructor
     *
     * @param context Context
     * @param intAttrs Attributes
     */
    public MinutePicker(Context context, AttributeSet intAttrs) {
        super(context, intAttrs);

        // Set suffix and step
        setFormatter(
            new SuffixPickerFormatter(
                context.getString(AppResources.String.duration_minutes_veryshort),
                Increment.ofStep(1f)
            )
        );
        // 59 is the last minute, since 60 minutes make an hour, which has its own picker.
        this.setMaxValue(59);
    }
}
