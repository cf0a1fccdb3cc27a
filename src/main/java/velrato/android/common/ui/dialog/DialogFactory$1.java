package velrato.android.common.ui.dialog;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

/**
 * OK listener that only dismisses the dialog it is given.
 */
public final class DialogFactory$1 implements SingleButtonOkDialog.OkListener {
    final DialogFactory this$0;

    public DialogFactory$1(DialogFactory dialogFactory) {
        this.this$0 = dialogFactory;
    }

    @Override
    public void onOk(Dialog dialog) {
        dialog.dismiss();
    }
}
