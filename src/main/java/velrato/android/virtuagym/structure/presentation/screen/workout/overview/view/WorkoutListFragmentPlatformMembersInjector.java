/*
 * Injects a WorkoutListFragmentPlatform. Inherited WorkoutListFragment fields are filled first,
 * then adapter, the PlatformWorkoutListPresenter and analyticsTracker are set from their
 * providers. Its structure matches the club injector; only the presenter type differs.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter;
import javax.inject.Provider;

public final class WorkoutListFragmentPlatformMembersInjector implements MembersInjector {
    private final MembersInjector<WorkoutListFragment> injector;

    @Override
    public final void injectMembers(Object instance) {
        // A null survives the cast and is rejected below with a NullPointerException.
        WorkoutListFragmentPlatform workoutListFragmentPlatform = (WorkoutListFragmentPlatform) instance;
        if (workoutListFragmentPlatform == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent injection runs before the platform-specific fields.
        this.injector.injectMembers(workoutListFragmentPlatform);
        workoutListFragmentPlatform.adapter = adapterProvider.get();
        workoutListFragmentPlatform.presenter = presenterProvider.get();
        // The provider stored as userProvider supplies the AnalyticsTracker.
        workoutListFragmentPlatform.analyticsTracker = userProvider.get();
    }

    private final Provider<WorkoutListAdapter> adapterProvider;
    private final Provider<PlatformWorkoutListPresenter> presenterProvider;
    private final Provider<AnalyticsTracker> userProvider;

    private WorkoutListFragmentPlatformMembersInjector(MembersInjector<WorkoutListFragment> injector, Provider<WorkoutListAdapter> adapterProvider, Provider<PlatformWorkoutListPresenter> presenterProvider, Provider<AnalyticsTracker> userProvider) {
        // Without enabled assertions these checks do nothing, and a null provider fails on its
        // first use.
        assert injector != null;
        this.injector = injector;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<WorkoutListFragmentPlatform> create(MembersInjector<WorkoutListFragment> injector, Provider<WorkoutListAdapter> adapterProvider, Provider<PlatformWorkoutListPresenter> presenterProvider, Provider<AnalyticsTracker> userProvider) {
        return new WorkoutListFragmentPlatformMembersInjector(injector, adapterProvider, presenterProvider, userProvider);
    }
}
