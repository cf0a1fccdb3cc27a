/*
 * Injects a PlatformWorkoutListPresenter. The base presenter's own members injector runs on it
 * first, then a PlanLoader from the provider goes into workoutDataSource. The provider is asked on
 * every call, so whether presenters share the loader depends on its binding. Instances come only
 * from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;

public final class PlatformWorkoutListPresenterMembersInjector implements dagger.MembersInjector<PlatformWorkoutListPresenter> {
    private final dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentPlatform>> membersInjector;
    private final javax.inject.Provider<PlanLoader> workoutDataSourceProvider;

    @Override
    public final void injectMembers(PlatformWorkoutListPresenter instance) {
        if (instance == null) {
            // Fails early with a clear message; nothing has been written to the instance yet.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        instance.workoutDataSource = this.workoutDataSourceProvider.get();
    }

    private PlatformWorkoutListPresenterMembersInjector(dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentPlatform>> membersInjector, javax.inject.Provider<PlanLoader> workoutDataSourceProvider) {
        // These assertions only act when the runtime enables them. Otherwise a null provider
        // throws later, inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert workoutDataSourceProvider != null;
        this.workoutDataSourceProvider = workoutDataSourceProvider;
    }

    public static dagger.MembersInjector<PlatformWorkoutListPresenter> create(dagger.MembersInjector<BaseWorkoutListPresenter<WorkoutListFragmentPlatform>> membersInjector, javax.inject.Provider<PlanLoader> workoutDataSourceProvider) {
        return new PlatformWorkoutListPresenterMembersInjector(membersInjector, workoutDataSourceProvider);
    }
}
