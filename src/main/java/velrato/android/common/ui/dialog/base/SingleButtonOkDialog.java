/*
 * Labels the single button with the ok string and passes each tap to okListener when one is set;
 * the dialog is not closed here.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.AppResources;

public abstract class SingleButtonOkDialog extends SingleButtonDialog {
    public interface OkListener {
        void onOk(Dialog d);
    }

    public OkListener okListener;

    public SingleButtonOkDialog(Context context) {
        super(context);
    }

    @Override
    final protected void onButtonClick(Dialog dialog) {
        if (okListener != null) {
            okListener.onOk(dialog);
        }
    }

    @Override
    final protected int getButtonTextRes() {
        return AppResources.String.dialog_button_ok;
    }
}
