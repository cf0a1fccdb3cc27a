package velrato.android.common.ui.dialog;

import android.content.Context;

/**
 * Base of the dialogs that pick a value in a unit.
 */
public abstract class UnitPickerDialog extends PickerDialog {
    public UnitPickerDialog(Context context) {
        super(context);
    }
}
