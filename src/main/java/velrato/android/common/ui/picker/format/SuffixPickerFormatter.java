package velrato.android.common.ui.picker.format;

import android.widget.NumberPicker;

import java.util.Locale;

import velrato.android.common.ui.picker.Increment;

/**
 * Shows a picker's step index as its real value followed by a unit suffix. With a step of 0.5
 * and suffix "kg", index 5 shows as "2.5kg".
 */
public class SuffixPickerFormatter implements NumberPicker.Formatter {
    private final String suffix;
    private final Increment increment;

    public SuffixPickerFormatter(String suffix, Increment increment) {
        this.suffix = suffix;
        this.increment = increment;
    }

    @Override
    public String format(int index) {
        return String.format(Locale.getDefault(), increment.format, index * increment.step) + suffix;
    }
}
