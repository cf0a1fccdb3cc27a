package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

/**
 * Constructs the presenter, injects all its fields through membersInjector, then returns it.
 */
@SuppressWarnings({"unchecked","WeakerAccess"})
public final class WorkoutOverviewPresenterFactory implements b.a.a_2<WorkoutOverviewPresenter> {
    private final b.a_2<WorkoutOverviewPresenter> membersInjector;

    private WorkoutOverviewPresenterFactory(b.a_2<WorkoutOverviewPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final WorkoutOverviewPresenter a() {
        WorkoutOverviewPresenter instance = new WorkoutOverviewPresenter();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<WorkoutOverviewPresenter> create(b.a_2<WorkoutOverviewPresenter> membersInjector) {
        return new WorkoutOverviewPresenterFactory(membersInjector);
    }
}
