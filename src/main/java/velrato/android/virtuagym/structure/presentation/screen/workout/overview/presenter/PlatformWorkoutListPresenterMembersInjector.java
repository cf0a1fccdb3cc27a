package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;

public final class PlatformWorkoutListPresenterMembersInjector implements b.a_2<PlatformWorkoutListPresenter> {
    private final b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentPlatform>> membersInjector;
    private final c.a.a_2<PlanLoader> workoutDataSourceProvider;

    @Override
    public final void a(PlatformWorkoutListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.a(instance);
        instance.workoutDataSource = this.workoutDataSourceProvider.a();
    }

    private PlatformWorkoutListPresenterMembersInjector(b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentPlatform>> membersInjector, c.a.a_2<PlanLoader> workoutDataSourceProvider) {
        // Checked only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert workoutDataSourceProvider != null;
        this.workoutDataSourceProvider = workoutDataSourceProvider;
    }

    public static b.a_2<PlatformWorkoutListPresenter> create(b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentPlatform>> membersInjector, c.a.a_2<PlanLoader> workoutDataSourceProvider) {
        return new PlatformWorkoutListPresenterMembersInjector(membersInjector, workoutDataSourceProvider);
    }
}
