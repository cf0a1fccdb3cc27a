package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Handles the upgrade prompt shown from the add button.
 */
public final class WorkoutListFragmentMine$3 implements OkCancelDialog.Listener {

    final WorkoutListFragmentMine fragment;

    public WorkoutListFragmentMine$3(WorkoutListFragmentMine fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // The dialog is dismissed before navigating so it does not stay over the next screen.
        dialog.dismiss();
        fragment.navigator.openBecomePro();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        // cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialog.cancel();
    }
}
