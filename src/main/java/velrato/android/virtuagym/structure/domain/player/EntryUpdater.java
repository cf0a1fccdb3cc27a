/*
 * Action run for each later workout entry in a sequence. It releases the presenter's current
 * controller, makes the entry current, and picks the strength or cardio controller by activity
 * type. It then attaches a new SequenceAdvancer and starts the controller.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.functions.Action1;

final class EntryUpdater implements Action1<WorkoutEntry>{

    final PlaybackPresenter presenter;

    EntryUpdater(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(WorkoutEntry entry) {
        // The outgoing controller is released before reassignment, so two controllers never run at
        // once.
        if (presenter.controller != null){
            presenter.controller.release();
        }
        presenter.currentItem = entry;
        if (entry.activityDefinition.isStrength()) {
            presenter.controller = presenter.endedController;
        } else if (entry.activityDefinition.isCardio()) {
            presenter.controller = presenter.cardioController;
        }
        presenter.controller.setListener(new SequenceAdvancer(presenter));
        presenter.startController();
    }

}
