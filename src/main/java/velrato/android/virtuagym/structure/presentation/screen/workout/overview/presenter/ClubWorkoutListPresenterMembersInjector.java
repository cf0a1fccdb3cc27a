/*
 * Fills the injected fields of a ClubWorkoutListPresenter. The base presenter's own members
 * injector runs first, then a PlanLoader taken from its provider is stored in workoutDataSource.
 * The provider is asked again on every injectMembers call, so whether presenters share a loader
 * depends on how that provider is bound. create is the only entry point, because the constructor
 * is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;

public final class ClubWorkoutListPresenterMembersInjector implements dagger.MembersInjector<ClubWorkoutListPresenter> {
    private final dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentClub>> membersInjector;
    private final javax.inject.Provider<PlanLoader> workoutDataSourceProvider;

    @Override
    public final void injectMembers(ClubWorkoutListPresenter instance) {
        // Fails fast with an explicit message, before anything is written to the instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so the club field is set after anything the base injector writes.
        membersInjector.injectMembers(instance);
        instance.workoutDataSource = this.workoutDataSourceProvider.get();
    }

    private ClubWorkoutListPresenterMembersInjector(dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentClub>> membersInjector, javax.inject.Provider<PlanLoader> workoutDataSourceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert workoutDataSourceProvider != null;
        this.workoutDataSourceProvider = workoutDataSourceProvider;
    }

    public static dagger.MembersInjector<ClubWorkoutListPresenter> create(dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentClub>> membersInjector, javax.inject.Provider<PlanLoader> workoutDataSourceProvider) {
        return new ClubWorkoutListPresenterMembersInjector(membersInjector, workoutDataSourceProvider);
    }
}
