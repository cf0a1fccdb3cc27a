package velrato.android.common.ui.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * An OK/cancel dialog where a decimal value is typed, with its unit as the hint. getValue reads the
 * typed text, capped at maxValue; text that is not a number keeps the value the dialog was given.
 */
public class NumberDialog extends OkCancelDialog implements BodyMetricDialog {
    public String unit = "";
    public int maxValue;
    private float value;
    private EditText input;

    public NumberDialog(Context context) {
        super(context);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dialog_edit_text;
    }

    @Override
    protected void initContent() {
        input = (EditText) findViewById(R.id.input);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(String.valueOf(value));
        input.setHint(unit);
    }

    @Override
    public float getValue() {
        if (input != null) {
            try {
                value = Float.parseFloat(input.getText().toString().replace(',', '.'));
            } catch (NumberFormatException e) {
                // keeps the previous value
            }
        }
        return Math.min(value, maxValue);
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }
}
