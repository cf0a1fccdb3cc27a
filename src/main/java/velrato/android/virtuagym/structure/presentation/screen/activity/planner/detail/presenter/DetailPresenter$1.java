package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import rx.functions.Action1;

public final class DetailPresenter$1 implements Action1<WorkoutEntry> {
    final DetailPresenter presenter;

    public DetailPresenter$1(final DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final WorkoutEntry workoutEntry) {
        final DetailPresenter presenter = this.presenter;
        presenter.view.showVideo(workoutEntry);
        presenter.view.showMetadata(workoutEntry);
    }
}
