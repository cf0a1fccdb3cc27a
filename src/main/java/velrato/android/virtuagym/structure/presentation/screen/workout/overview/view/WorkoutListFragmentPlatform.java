/*
 * Platform variant of the workout list. It gives the injected platform presenter and adapter to
 * the shared list fragment and reports a WORKOUT_PLATFORM screen event. Its factory puts the
 * selected date in the arguments. onCreate fills the injected fields, which the base class's
 * onCreateView relies on.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.BaseWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;

import javax.inject.Inject;

public class WorkoutListFragmentPlatform extends WorkoutListFragment {

    @Inject
    PlatformWorkoutListPresenter presenter;
    @Inject
    WorkoutListAdapter adapter;
    @Inject
    AnalyticsTracker analyticsTracker;

    public static WorkoutListFragmentPlatform newInstance(long selectedDate) {
        Bundle args = new Bundle();
        // Stored as a long under "extra_selected_date", the same key the other list screens use.
        args.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentPlatform workoutListFragmentPlatform = new WorkoutListFragmentPlatform();
        workoutListFragmentPlatform.setArguments(args);

        return workoutListFragmentPlatform;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // analyticsTracker is only set after this injection, so tracking must follow it; one event
        // is sent per onCreate.
        ComponentProvider.getComponent(getActivity()).inject(this);

        analyticsTracker.track(new ScreenEvent(ScreenName.WORKOUT_PLATFORM));
    }

    @Override
    protected final BaseWorkoutListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected final WorkoutListAdapter getAdapter() {
        return adapter;
    }
}
