/*
 * Confirmation dialog whose two texts come from the enable_location and request_location string
 * resources; all of its behaviour lies in ConfirmationDialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.virtuagym.pro.goetfit.R;

public final class LocationSettingsDialog extends ConfirmationDialog {

    public LocationSettingsDialog(Context context) {
        super(context, R.string.enable_location, R.string.request_location);
    }

}
