/*
 * Builds confirmation, message and number picker dialogs on the context held in its public fields,
 * so those fields must be set before the first create call. createDialog builds on
 * createMessageDialog and gives it an OK handler that closes the dialog.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

/**
 * Builds the common dialogs on the injected context. The fields are filled by
 * DialogFactoryMembersInjector (context, colours, resources and the user's units).
 */
public class DialogFactory {
    /**
     * Each create method passes this context straight to the dialog constructor at call time, so
     * changing it affects only dialogs built afterwards.
     */
    public Context context;
    public ColorProvider colorProvider;
    public ResourceProvider resources;
    public SpeedUnit speedUnit;
    public DistanceUnit distanceUnit;

    public ConfirmationDialog createConfirmationDialog(int titleRes, int messageRes) {
        return new ConfirmationDialog(context, titleRes, messageRes);
    }

    public MessageDialog createMessageDialog(int titleRes, int messageRes) {
        return new MessageDialog(context, titleRes, messageRes);
    }

    /** A message dialog whose OK button only closes it. */
    public MessageDialog createDialog(int titleRes, int messageRes) {
        MessageDialog dialog = createMessageDialog(titleRes, messageRes);
        // Replaces any OK listener the message dialog had, so tapping OK only dismisses the dialog
        // passed to onOk.
        dialog.okListener = new DismissListener(this);
        return dialog;
    }

    public NumberPickerDialog createNumberPickerDialog() {
        return new NumberPickerDialog(context);
    }

    public static final class DismissListener implements SingleButtonOkDialog.OkListener {
        final DialogFactory factory;

        public DismissListener(DialogFactory dialogFactory) {
            this.factory = dialogFactory;
        }

        @Override
        public void onOk(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
