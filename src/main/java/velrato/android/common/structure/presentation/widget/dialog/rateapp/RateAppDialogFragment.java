/*
 * Shows an alert asking the user to rate the app, with rate, remind-later and no-thanks buttons.
 * Each button reports to the public listener and then dismisses the dialog. Cancelling the dialog,
 * for example with the back button, counts as remind later. The listener must be set before the
 * dialog is shown, because every path calls it without a null check.
 */
package velrato.android.common.structure.presentation.widget.dialog.rateapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import velrato.android.common.AppResources;

public final class RateAppDialogFragment extends DialogFragment {

    /**
     * The listener for the RateAppHelper.
     */
    public RateAppListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        return new AlertDialog.Builder(getActivity())
                .setMessage(AppResources.String.dialog_rate_app_text)
                .setPositiveButton(AppResources.String.dialog_rate_app_button_rate, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onRateClicked();
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(AppResources.String.signuplogin_remindlater, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        remindLater(dialog);
                    }
                })
                .setNegativeButton(AppResources.String.dialog_rate_app_button_no_thanks, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onNoThanks();
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * Reports the remind-later choice and then dismisses the dialog; both the neutral button and
     * onCancel use it.
     */
    protected void remindLater(DialogInterface dialog) {
        listener.onRemindLater();
        dialog.dismiss();
    }

    @Override public final void onCancel(DialogInterface dialog) {
        remindLater(dialog);
    }

    /**
     * Receives the user's choice from the dialog, one callback for each button.
     */
    public interface RateAppListener {
        void onRateClicked();
        void onRemindLater();
        void onNoThanks();
    }
}
