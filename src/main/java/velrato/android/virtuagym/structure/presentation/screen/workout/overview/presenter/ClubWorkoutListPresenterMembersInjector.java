package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;

public final class ClubWorkoutListPresenterMembersInjector implements b.a_2<ClubWorkoutListPresenter> {
    private final b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentClub>> membersInjector;
    private final c.a.a_2<PlanLoader> workoutDataSourceProvider;

    @Override
    public final void a(ClubWorkoutListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.a(instance);
        // The provider is asked once per injected presenter.
        instance.workoutDataSource = this.workoutDataSourceProvider.a();
    }

    private ClubWorkoutListPresenterMembersInjector(b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentClub>> membersInjector, c.a.a_2<PlanLoader> workoutDataSourceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert workoutDataSourceProvider != null;
        this.workoutDataSourceProvider = workoutDataSourceProvider;
    }

    public static b.a_2<ClubWorkoutListPresenter> create(b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentClub>> membersInjector, c.a.a_2<PlanLoader> workoutDataSourceProvider) {
        return new ClubWorkoutListPresenterMembersInjector(membersInjector, workoutDataSourceProvider);
    }
}
