package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.AppResources;

/**
 * Show a dialog with a single cancel button.
 *
 * The click on the button is passed to the cancel listener.
 *
 */
public abstract class SingleButtonCancelDialog extends SingleButtonDialog {
    public interface CancelListener {
        void onCancel(Dialog d);
    }

    /**
     * May be null; the button click then does nothing and the dialog stays open.
     */
    public CancelListener cancelListener;

    public SingleButtonCancelDialog(Context context) {
        super(context);
    }

    /**
     * Final so every subclass routes its single button to the cancel listener; the click does not
     * close the dialog by itself.
     */
    @Override
    protected final void onButtonClick(Dialog dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    final protected int getButtonTextRes() {
        return AppResources.String.dialog_button_cancel;
    }
}
