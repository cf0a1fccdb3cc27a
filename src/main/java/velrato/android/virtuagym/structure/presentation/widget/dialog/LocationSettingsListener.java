/*
 * On OK, opens the system location-source settings screen through the dialog's own context and
 * then dismisses the dialog. On Cancel, cancels the dialog, which also dismisses it.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.app.Dialog;
import android.content.Intent;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

public class LocationSettingsListener implements OkCancelDialog.OkCancelListener {
    @Override
    public void onOkClicked(Dialog dialog) {
        Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        dialog.getContext().startActivity(gpsOptionsIntent);
        dialog.dismiss();
    }

    @Override
    public void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
