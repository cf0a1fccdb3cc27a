/*
 * Each get call returns a new WorkoutOverviewPresenter with all eight injected fields already set.
 * The view, the fragments and the tabs are left for other code to assign.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

@SuppressWarnings({"unchecked","WeakerAccess"})
public final class WorkoutOverviewPresenterFactory implements dagger.internal.Factory<WorkoutOverviewPresenter> {
    private final dagger.MembersInjector<WorkoutOverviewPresenter> membersInjector;

    private WorkoutOverviewPresenterFactory(dagger.MembersInjector<WorkoutOverviewPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final WorkoutOverviewPresenter get() {
        WorkoutOverviewPresenter instance = new WorkoutOverviewPresenter();
        // Without this step, setupTabs would fail on a null clubFeatures.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<WorkoutOverviewPresenter> create(dagger.MembersInjector<WorkoutOverviewPresenter> membersInjector) {
        return new WorkoutOverviewPresenterFactory(membersInjector);
    }
}
