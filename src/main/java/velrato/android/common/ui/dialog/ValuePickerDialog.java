package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Picks one of a list of values by index with a number picker whose labels come from the value
 * formatter. The OK and cancel buttons call the given listeners.
 */
public class ValuePickerDialog extends DialogFragment {

    /** Labels the picker's indexes, and finds the index of a typed value. */
    public interface ValueFormatter extends NumberPicker.Formatter {
        int indexOf(float value);

        float valueAt(int index);
    }

    public int titleRes;
    public CharSequence message;
    public ValueFormatter valueFormatter;
    public int selectedIndex;
    /** When set, a text field is shown in place of the picker and the listener reads textInput. */
    public boolean useTextInput;
    public EditText textInput;
    public NumberPicker numberPicker;
    public int okButtonRes;
    public DialogInterface.OnClickListener okListener;
    public int cancelButtonRes;
    public DialogInterface.OnClickListener cancelListener;
    private int maxIndex;

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(titleRes).setMessage(message);
        if (useTextInput) {
            textInput = new EditText(getActivity());
            builder.setView(textInput);
        } else {
            numberPicker = new NumberPicker(getActivity());
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(maxIndex);
            numberPicker.setFormatter(valueFormatter);
            numberPicker.setValue(selectedIndex);
            builder.setView(numberPicker);
        }
        return builder.setPositiveButton(okButtonRes, okListener).setNegativeButton(cancelButtonRes, cancelListener).create();
    }
}
