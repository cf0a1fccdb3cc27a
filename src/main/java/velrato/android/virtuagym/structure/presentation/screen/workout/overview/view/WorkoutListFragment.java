/*
 * Shared base for the workout list screens. It inflates the list layout, binds its views, and
 * hands row taps to the subclass's presenter. Subclasses supply the presenter and adapter, which
 * must already exist when onCreateView runs. The presenter is attached once the view exists,
 * subscribes on resume and drops its subscriptions on pause, and sends data back through
 * setWorkouts and setNoContentText.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.BaseWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

import javax.inject.Inject;

public abstract class WorkoutListFragment extends DFFragment {

    @InjectView(R.id.list)
    public RecyclerView mRecyclerView;
    @InjectView(R.id.no_content)
    public NoContentView mNoContent;

    @Inject
    public ActivityNavigator navigator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_workout_list, container, false);
        ButterKnife.inject(this, v);
        // Fills navigator from the activity's component after the views are bound.
        ComponentProvider.getComponent(getActivity()).inject(this);

        final WorkoutListAdapter adapter = getAdapter();
        // The callback calls getPresenter() on each tap, so it reaches whichever presenter the
        // subclass returns at that moment.
        adapter.listener = new WorkoutListAdapter.WorkoutClickListener() {
            @Override
            public final void onWorkoutClicked(WorkoutItem workout) {
                getPresenter().onWorkoutClicked(workout);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so work subscribed here is cleared as soon as the screen pauses and
        // started again on the next resume.
        getPresenter().subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().subscriptions.clear();
    }

    protected abstract BaseWorkoutListPresenter getPresenter();
    protected abstract WorkoutListAdapter getAdapter();

    public final void setNoContentText(int textRes) {
        mNoContent.setText(textRes);
    }

    /**
     * Swaps the adapter's list by reference and asks for a full rebind rather than item-level
     * updates.
     */
    public final void setWorkouts(List<WorkoutItem> workouts) {
        WorkoutListAdapter adapter = getAdapter();
        adapter.workouts = workouts;
        adapter.notifyDataSetChanged();
    }
}
