/*
 * Handles the OK button of a single-button dialog by requesting a permission through the
 * presenter's dialogs field. Either answer leads to connectionManager.refresh(), so both fields
 * must be injected before OK is pressed.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter;

import android.app.Dialog;

import velrato.android.common.structure.presentation.e.PermissionFragment;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

public final class GoogleFitPermissionCallback implements SingleButtonOkDialog.OkListener {

    private final ConnectionOverviewPresenter presenter;

    public GoogleFitPermissionCallback(ConnectionOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        presenter.dialogs.requestPermission(new PermissionFragment.PermissionCallback() {
            @Override
            public void onGranted() {
                presenter.connectionManager.refresh();
            }

            @Override
            public void onDenied() {
                // Refresh regardless of the permission result
                presenter.connectionManager.refresh();
            }
        });
        // The dialog is dismissed right after the request is made, without waiting for onGranted
        // or onDenied.
        dialog.dismiss();
    }
}
