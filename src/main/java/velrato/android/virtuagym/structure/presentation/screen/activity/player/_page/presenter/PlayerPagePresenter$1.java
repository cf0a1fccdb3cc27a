/*
 * Takes an emitted WorkoutEntry and shows it on the presenter's page view, loading the activity
 * first and then its metadata; the presenter's view must already be set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.functions.Action1;

public final class PlayerPagePresenter$1 implements Action1 {
    final PlayerPagePresenter presenter;

    public PlayerPagePresenter$1(PlayerPagePresenter p) {
        presenter = p;
    }

    @Override
    public final void call(Object o) {
        WorkoutEntry workout = (WorkoutEntry) o;
        presenter.view.loadActivity(workout);
        presenter.view.showMetadata(workout);
    }

}
