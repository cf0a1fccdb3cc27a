package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

public final class MineWorkoutListPresenterMembersInjector implements b.a_2<MineWorkoutListPresenter> {
    private final b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentMine>> membersInjector;
    private final c.a.a_2<PlanListLoader> personalWorkoutRepositoryProvider;
    private final c.a.a_2<ActivityNavigator> workoutSelectorProvider;

    /**
     * A null instance is rejected first. The base presenter's members are injected before
     * personalWorkoutRepository and workoutSelector.
     */
    @Override
    public final void a(MineWorkoutListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.a(instance);
        // Each provider is asked once per injected presenter, and both fields are overwritten on
        // every call.
        instance.personalWorkoutRepository = this.personalWorkoutRepositoryProvider.a();
        instance.workoutSelector = this.workoutSelectorProvider.a();
    }

    private MineWorkoutListPresenterMembersInjector(b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentMine>> membersInjector, c.a.a_2<PlanListLoader> personalWorkoutRepositoryProvider, c.a.a_2<ActivityNavigator> workoutSelectorProvider) {
        // These asserts are checked only with assertions enabled, so in that case a null provider
        // surfaces on the first injection instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert personalWorkoutRepositoryProvider != null;
        this.personalWorkoutRepositoryProvider = personalWorkoutRepositoryProvider;
        assert workoutSelectorProvider != null;
        this.workoutSelectorProvider = workoutSelectorProvider;
    }

    public static b.a_2<MineWorkoutListPresenter> create(b.a_2<BaseWorkoutListPresenter<WorkoutListFragmentMine>> membersInjector, c.a.a_2<PlanListLoader> personalWorkoutRepositoryProvider, c.a.a_2<ActivityNavigator> workoutSelectorProvider) {
        return new MineWorkoutListPresenterMembersInjector(membersInjector, personalWorkoutRepositoryProvider, workoutSelectorProvider);
    }
}
