/*
 * Edits a duration in hours, minutes, seconds and hundredths through four pickers, and converts it
 * to and from a float count of seconds. `setValue` only stores a `Duration` built by
 * `SecondsToDuration.fromSeconds`. `initContent` copies that stored duration into the pickers.
 * `getValue` and `getDuration` read the pickers back rather than the stored field. So a value must
 * be set before the content is initialised to be shown, and reading needs the pickers to exist.
 */
package velrato.android.common.ui.duration;

import android.content.Context;
import android.view.View;

import velrato.android.common.AppResources;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.conversion.SecondsToDuration;
import velrato.android.common.ui.dialog.BodyMetricDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.duration.HourPicker;
import velrato.android.common.ui.picker.duration.HundredthOfSecondPicker;
import velrato.android.common.ui.picker.duration.MinutePicker;
import velrato.android.common.ui.picker.duration.SecondPicker;

/**
 * A simple duration chooser that allows you to set a duration of x:xx:xx.xx using numpicker spinners.
 */

public final class DurationPickerDialog extends OkCancelDialog implements BodyMetricDialog {

    /**
     * Read only in `initContent`, so it must be set before the content is built; when false the
     * hundredths picker is zeroed and hidden, so `getDuration` reports zero hundredths.
     */
    public boolean showHundredths = true;

    private HourPicker hourPicker;
    private MinutePicker minutePicker;
    private SecondPicker secondPicker;
    private HundredthOfSecondPicker hundredthSecondPicker;

    /**
     * Pending duration that `initContent` loads into the pickers; changing it later does not touch
     * pickers already shown.
     */
    private Duration value = Duration.ZERO;

    private final SecondsToDuration converter = new SecondsToDuration();

    public DurationPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected int getBodyLayoutId() {
        return AppResources.Layout.duration_picker_dialog;
    }

    @Override
    protected void initContent() {
        hourPicker = (HourPicker) findViewById(AppResources.Id.hour_picker);
        minutePicker = (MinutePicker) findViewById(AppResources.Id.minute_picker);
        secondPicker = (SecondPicker) findViewById(AppResources.Id.second_picker);
        hundredthSecondPicker = (HundredthOfSecondPicker) findViewById(AppResources.Id.hundredth_second_picker);

        hourPicker.setValue(value.hours);
        minutePicker.setValue(value.minutes);
        secondPicker.setValue(value.seconds);

        if (showHundredths) {
            hundredthSecondPicker.setValue(value.hundredths);
            hundredthSecondPicker.setVisibility(View.VISIBLE);
        } else {
            hundredthSecondPicker.setValue(0);
            hundredthSecondPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public float getValue() {
        // Built from the pickers' current inputs, so it reflects the user's edits and not the
        // value given to `setValue`.
        return getDuration().totalSeconds();
    }

    @Override
    public void setValue(float value) {
        this.value = SecondsToDuration.fromSeconds(value);
    }

    public void setDurationInSeconds(int seconds) {
        // The int widens to float, e.g. 90 becomes 90.0f before conversion.
        setValue(seconds);
    }

    public Duration getDuration() {
        // Each picker's float input is rounded to the nearest int, so a picker reading 4.6
        // contributes 5.
        return new Duration(Math.round(hourPicker.getInputValue()), Math.round(minutePicker.getInputValue()), Math.round(secondPicker.getInputValue()), Math.round(hundredthSecondPicker.getInputValue()));
    }
}
