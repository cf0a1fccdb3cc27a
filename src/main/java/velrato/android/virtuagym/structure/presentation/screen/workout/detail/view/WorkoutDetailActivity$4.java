package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;

/**
 * Handles the FAB menu button.
 */
final class WorkoutDetailActivity$4 implements View.OnClickListener {
    final WorkoutDetailActivity detailActivity;

    WorkoutDetailActivity$4(WorkoutDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onClick(final View view) {
        WorkoutDetailPresenter presenter = detailActivity.presenter;
        // The tooltip is marked seen on every tap, whichever branch follows.
        presenter.coverWidget.dismiss("workout_detail_fab");

        // For plans spanning several days, the plan header is shown instead of the menu.
        if (presenter.interactor.hasMultipleDays()) {
            presenter.showPlanHeader();
        } else {
            presenter.view.openFabMenu();
        }
    }
}
