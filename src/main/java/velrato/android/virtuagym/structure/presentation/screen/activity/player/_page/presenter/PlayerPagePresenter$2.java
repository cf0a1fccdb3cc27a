/*
 * Skip listener for the pause shown after an exercise loads: skipping shows the video of the
 * loader's workout as it is at skip time, not at creation.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;

final class PlayerPagePresenter$2 implements WorkoutPauseDialog.SkipListener {
    final PlayerPagePresenter presenter;

    PlayerPagePresenter$2(PlayerPagePresenter p) {
        presenter = p;
    }

    @Override
    public final void onSkipped() {
        presenter.view.showVideo(presenter.dataLoader.workout);
    }
}
