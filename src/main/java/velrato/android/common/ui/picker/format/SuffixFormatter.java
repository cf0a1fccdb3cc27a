package velrato.android.common.ui.picker.format;

import velrato.android.common.ui.picker.Increment;

/**
 * {@link SuffixPickerFormatter} under the name some pickers use.
 */
public class SuffixFormatter extends SuffixPickerFormatter {
    public SuffixFormatter(String suffix, Increment increment) {
        super(suffix, increment);
    }
}
