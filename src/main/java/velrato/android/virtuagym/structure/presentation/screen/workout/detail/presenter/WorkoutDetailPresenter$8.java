package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.domain.sync.SyncKeyListener;

/**
 * Reloads the plan and its activities every time a sync is requested.
 */
public final class WorkoutDetailPresenter$8 extends SyncKeyListener {
    final WorkoutDetailPresenter presenter;

    public WorkoutDetailPresenter$8(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSyncRequested() {
        presenter.loadWorkoutDetail();
    }
}
