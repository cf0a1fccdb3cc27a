package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.format.SuffixPickerFormatter;

/**
 * An OK/cancel dialog with an increment picker: value is shown on open, maxValue counts steps of
 * the increment, and the listener reads picker.getInputValue(). The picker shows real values, not
 * its step indices.
 */
public class NumberPickerDialog extends OkCancelDialog {
    public String unitLabel = "";
    public int maxValue;
    public float value;
    public IncrementPicker picker;
    private Increment increment = Increment.ofStep(1f);

    public NumberPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dialog_number_picker;
    }

    @Override
    protected void initContent() {
        picker = (IncrementPicker) findViewById(R.id.picker);
        picker.setIncrement(increment);
        picker.setFormatter(new SuffixPickerFormatter("", increment));
        picker.setMaxValue(Math.round(maxValue * increment.step));
        picker.setValue(value);
        ((TextView) findViewById(R.id.unit)).setText(unitLabel);
    }

    public void setIncrement(Increment increment) {
        this.increment = increment;
    }
}
