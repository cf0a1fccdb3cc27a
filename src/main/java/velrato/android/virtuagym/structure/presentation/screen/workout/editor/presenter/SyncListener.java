/*
 * Hooks the presenter into sync notifications through SyncKeyListener.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.sync.SyncKeyListener;

/* Reloads the workouts when a sync asks for it. */
public final class SyncListener extends SyncKeyListener {

    final WorkoutEditorPresenter presenter;

    public SyncListener(WorkoutEditorPresenter workoutEditorPresenter) {
        this.presenter = workoutEditorPresenter;
    }

    @Override
    public final void onSyncRequested() {
        // Each request adds a fresh load subscription to the presenter's subscriptions.
        this.presenter.loadWorkouts();
    }
}
