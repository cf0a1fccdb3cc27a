/*
 * When run, shows the "workout_list" tooltips with the overview presenter as their provider. It
 * does nothing while the presenter's tooltipManager is still null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

public final class WorkoutListTooltipRunnable implements Runnable {
    final WorkoutOverviewPresenter presenter;

    public WorkoutListTooltipRunnable(final WorkoutOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.tooltipManager != null) {
            presenter.tooltipManager.show(presenter, "workout_list");
        }
    }
}
