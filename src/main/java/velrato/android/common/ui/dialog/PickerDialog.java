package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Base of the OK/cancel dialogs that pick a value; the injector chain OkCancelDialog, PickerDialog,
 * UnitPickerDialog fills them.
 */
public abstract class PickerDialog extends OkCancelDialog {
    public PickerDialog(Context context) {
        super(context);
    }
}
