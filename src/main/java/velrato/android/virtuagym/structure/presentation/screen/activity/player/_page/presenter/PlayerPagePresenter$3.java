/*
 * Skip listener for the pause dialog between sets; skipping shows the video of whatever workout
 * the presenter's loader holds at that moment.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;

final class PlayerPagePresenter$3 implements WorkoutPauseDialog.SkipListener {
    final PlayerPagePresenter presenter;

    PlayerPagePresenter$3(PlayerPagePresenter p) {
        presenter = p;
    }

    @Override
    public final void onSkipped() {
        presenter.view.showVideo(presenter.dataLoader.workout);
    }
}
