package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;

/**
 * Row click handler that captures the workout bound to the row.
 */
final class WorkoutListAdapterViewHolder$1 implements View.OnClickListener {

    final WorkoutListAdapterViewHolder holder;
    final WorkoutItem workout;

    WorkoutListAdapterViewHolder$1(WorkoutListAdapterViewHolder holder, WorkoutItem workout) {
        this.holder = holder;
        this.workout = workout;
    }

    @Override
    public final void onClick(View v) {
        // Sends the captured workout, so a click reports the workout bound when this handler was
        // made.
        holder.listener.onWorkoutClicked(workout);
    }
}
