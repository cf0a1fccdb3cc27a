/*
 * Injects a WorkoutListFragmentClub. The WorkoutListFragment injector fills the inherited fields
 * first, then adapter, presenter and analyticsTracker are set from their providers. Build it
 * through create, which keeps the providers for every later injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;
import javax.inject.Provider;

public final class WorkoutListFragmentClubMembersInjector implements MembersInjector {
    private final MembersInjector<WorkoutListFragment> injector;

    @Override
    public final void injectMembers(Object instance) {
        // Casting null yields null, so the check below still rejects a null instance before any
        // injection runs.
        WorkoutListFragmentClub workoutListFragmentClub = (WorkoutListFragmentClub) instance;
        if (workoutListFragmentClub == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the club-specific ones.
        this.injector.injectMembers(workoutListFragmentClub);
        workoutListFragmentClub.adapter = adapterProvider.get();
        workoutListFragmentClub.presenter = presenterProvider.get();
        // The provider stored as userProvider supplies the AnalyticsTracker.
        workoutListFragmentClub.analyticsTracker = userProvider.get();
    }

    private final Provider<WorkoutListAdapter> adapterProvider;
    /**
     * Supplies the club-specific presenter; the other list fragments each receive their own
     * presenter type.
     */
    private final Provider<ClubWorkoutListPresenter> presenterProvider;
    private final Provider<AnalyticsTracker> userProvider;

    private WorkoutListFragmentClubMembersInjector(MembersInjector<WorkoutListFragment> injector, Provider<WorkoutListAdapter> adapterProvider, Provider<ClubWorkoutListPresenter> presenterProvider, Provider<AnalyticsTracker> userProvider) {
        // The asserts run only with assertions enabled; without them a null is stored and fails on
        // first injection.
        assert injector != null;
        this.injector = injector;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<WorkoutListFragmentClub> create(MembersInjector<WorkoutListFragment> injector, Provider<WorkoutListAdapter> adapterProvider, Provider<ClubWorkoutListPresenter> presenterProvider, Provider<AnalyticsTracker> userProvider) {
        return new WorkoutListFragmentClubMembersInjector(injector, adapterProvider, presenterProvider, userProvider);
    }
}
