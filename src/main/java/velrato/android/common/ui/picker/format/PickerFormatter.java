/*
 * Formats a picker's index as that index times the Increment's step, using the Increment's format
 * string.
 */
package velrato.android.common.ui.picker.format;

import android.widget.NumberPicker;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.ui.picker.Increment;

public class PickerFormatter implements NumberPicker.Formatter {

    private Increment picker;

    /**
     * Constructor
     *
     * @param picker Increment to format values with
     */
    public PickerFormatter(Increment picker) {
        this.picker = picker;
    }

    @Override
    public String format(int value) {
        // The index is scaled by the step: value 3 with step 0.5 gives 1.5, which is then
        // formatted in the locale from LocaleHelper, so the decimal separator follows that locale.
        float node = value * picker.step;
        return String.format(LocaleHelper.getSupportedLocale(), picker.format, node);
    }

}
