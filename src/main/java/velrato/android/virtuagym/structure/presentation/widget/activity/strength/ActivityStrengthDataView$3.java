package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.view.View;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.NewSetDialog;

/**
 * Add set click: openSetsScreen runs first. Entries with a description get the warning; otherwise
 * a NewSetDialog reports back to AddSetDialogCallback.
 */
final class ActivityStrengthDataView$3 implements View.OnClickListener {
    final ActivityStrengthDataView this$0;

    ActivityStrengthDataView$3(ActivityStrengthDataView view) {
        this.this$0 = view;
    }

    @Override
    public final void onClick(View view) {
        ActivityStrengthPresenter presenter = this.this$0.presenter;
        presenter.openSetsScreen();
        if (presenter.exercise.hasDescription()) {
            presenter.showExternalActivityWarning();
        } else {
            ActivityStrengthPresenter.AddSetDialogCallback callback = presenter.new AddSetDialogCallback();
            DialogFactory dialogFactory = presenter.dialogBuilder;
            WorkoutEntry exercise = presenter.exercise;
            // Read once when the dialog opens; later changes do not reach a dialog that is already
            // open.
            boolean canEditSets = presenter.canEditSets();
            OkCancelDialog dialog = new NewSetDialog(dialogFactory.context, exercise, canEditSets);
            dialog.listener = callback;
            ActivityStrengthDataView.showDialog(dialog);
            // Dialog.show returns right away, so the selection is cleared while the dialog is
            // still open, not when it closes.
            ActivityStrengthEvents.clearSelection();
        }

    }
}
