/*
 * On each sync request, rebuilds the overview tabs by calling setupTabs on the presenter. Changed
 * feature settings or newly synced challenges can then change which tabs appear.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.common.structure.domain.sync.SyncKeyListener;

public final class WorkoutOverviewSyncKeyListener extends SyncKeyListener {
    final WorkoutOverviewPresenter presenter;

    public WorkoutOverviewSyncKeyListener(final WorkoutOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSyncRequested() {
        presenter.setupTabs();
    }
}
