package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.SetContainerCallback;

/**
 * Set click: same flow as the main set click, but it edits the clicked index. Entries with a
 * description only get the warning.
 */
final class ActivityStrengthDataView$2 implements SetContainerCallback.OnSetClickListener {
    final ActivityStrengthDataView this$0;

    ActivityStrengthDataView$2(ActivityStrengthDataView view) {
        this.this$0 = view;
    }

    @Override
    public final void onSetClicked(int setIndex) {
        ActivityStrengthPresenter presenter = this.this$0.presenter;
        presenter.openSetsScreen();
        if (presenter.exercise.hasDescription()) {
            presenter.showExternalActivityWarning();
        } else {
            presenter.showEditSetDialog(setIndex);
        }

    }
}
