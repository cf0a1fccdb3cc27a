package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.view.View;

/**
 * Main set click: openSetsScreen always runs first. Entries with a description get the external
 * warning instead of editing the exercise's current set index.
 */
final class ActivityStrengthDataView$1 implements View.OnClickListener {
    final ActivityStrengthDataView this$0;

    ActivityStrengthDataView$1(ActivityStrengthDataView view) {
        this.this$0 = view;
    }

    @Override
    public final void onClick(View view) {
        ActivityStrengthPresenter presenter = this.this$0.presenter;
        presenter.openSetsScreen();
        if (presenter.exercise.hasDescription()) {
            presenter.showExternalActivityWarning();
        } else {
            presenter.showEditSetDialog(presenter.exercise.setIndex);
        }

    }
}
