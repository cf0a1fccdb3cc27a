/*
 * Club variant of the workout list. It gives the injected club presenter and adapter to the shared
 * list fragment and records a screen view for analytics. A factory stores the selected date in the
 * arguments. onCreate fills the injected fields before the base class needs them in onCreateView.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.BaseWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;

import javax.inject.Inject;

public class WorkoutListFragmentClub extends WorkoutListFragment {

    @Inject
    ClubWorkoutListPresenter presenter;
    @Inject
    WorkoutListAdapter adapter;
    @Inject
    AnalyticsTracker analyticsTracker;

    public static WorkoutListFragmentClub newInstance(long selectedDate) {
        Bundle args = new Bundle();
        // The date is stored as a long under "extra_selected_date"; fragment arguments are kept
        // when the fragment is recreated.
        args.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentClub workoutListFragmentClub = new WorkoutListFragmentClub();
        workoutListFragmentClub.setArguments(args);

        return workoutListFragmentClub;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before tracking, since analyticsTracker is an injected field; an
        // event is sent on every onCreate, including after a recreation.
        ComponentProvider.getComponent(getActivity()).inject(this);

        analyticsTracker.track(new ScreenEvent(ScreenName.WORKOUT_CLUB));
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
