/*
 * Fills a MineWorkoutListPresenter's injected fields in a fixed order. The base presenter injector
 * runs first. Then the plan list repository and the navigator are fetched from their providers and
 * written into personalWorkoutRepository and workoutSelector. Both providers are asked again on
 * every injectMembers call, so the bindings decide whether presenters share these objects. create
 * is the only entry point, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

public final class MineWorkoutListPresenterMembersInjector implements dagger.MembersInjector<MineWorkoutListPresenter> {
    private final dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentMine>> membersInjector;
    private final javax.inject.Provider<PlanListLoader> personalWorkoutRepositoryProvider;
    private final javax.inject.Provider<ActivityNavigator> workoutSelectorProvider;

    @Override
    public final void injectMembers(MineWorkoutListPresenter instance) {
        // Rejects null with an explicit message before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        instance.personalWorkoutRepository = this.personalWorkoutRepositoryProvider.get();
        // workoutSelector must be set before OpenWorkoutEditorAction calls into it. Otherwise that
        // action would fail on a null navigator.
        instance.workoutSelector = this.workoutSelectorProvider.get();
    }

    private MineWorkoutListPresenterMembersInjector(dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentMine>> membersInjector, javax.inject.Provider<PlanListLoader> personalWorkoutRepositoryProvider, javax.inject.Provider<ActivityNavigator> workoutSelectorProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert personalWorkoutRepositoryProvider != null;
        this.personalWorkoutRepositoryProvider = personalWorkoutRepositoryProvider;
        assert workoutSelectorProvider != null;
        this.workoutSelectorProvider = workoutSelectorProvider;
    }

    public static dagger.MembersInjector<MineWorkoutListPresenter> create(dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentMine>> membersInjector, javax.inject.Provider<PlanListLoader> personalWorkoutRepositoryProvider, javax.inject.Provider<ActivityNavigator> workoutSelectorProvider) {
        return new MineWorkoutListPresenterMembersInjector(membersInjector, personalWorkoutRepositoryProvider, workoutSelectorProvider);
    }
}
