/*
 * Closes the dialog shown after the scan permission is denied. OK dismisses it, while Cancel uses
 * Dialog.cancel(), which also fires that dialog's cancel listener before dismissing.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Handles user choices in case of a denied permission.
 */
final class OkCancelHandler implements OkCancelDialog.OkCancelListener {
    final DeviceRouter deviceRouter;

    OkCancelHandler(DeviceRouter deviceRouter) {
        this.deviceRouter = deviceRouter;
    }

    @Override public final void onOkClicked(Dialog dialog) {
        dialog.dismiss();
    }

    @Override public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
