/*
 * onOk acts only on the Dialog it receives, calling dismiss(). Nothing reaches the presenter or
 * the connection manager, so pressing OK leaves the connection state unchanged.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

/**
 * Dialog listener that only closes the dialog.
 */
public final class GoogleFitEnableCallback implements SingleButtonOkDialog.OkListener {
    private final ConnectionOverviewPresenter presenter;

    public GoogleFitEnableCallback(ConnectionOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        dialog.dismiss();
    }
}
