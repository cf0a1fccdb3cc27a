/*
 * Ignores its argument and checks the loader's last loaded workout. Only when a workout is loaded
 * and has no description does it show the summary tooltip on the page view under the
 * "activity_player" key.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.functions.Action1;

public final class PlayerPagePresenter$4 implements Action1 {
    final PlayerPagePresenter presenter;

    public PlayerPagePresenter$4(PlayerPagePresenter p) {
        presenter = p;
    }

    @Override
    public final void call(Object o) {
        WorkoutEntry workout = presenter.dataLoader.workout;
        if (workout != null && !workout.hasDescription()) {
            presenter.summaryWidget.show(presenter.view, "activity_player");
        }
    }
}
