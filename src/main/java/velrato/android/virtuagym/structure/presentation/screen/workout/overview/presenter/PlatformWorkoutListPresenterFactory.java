package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

/**
 * Constructs with the no-argument constructor and injects through membersInjector before returning
 * the instance.
 */
@SuppressWarnings({"unchecked","WeakerAccess"})
public final class PlatformWorkoutListPresenterFactory implements b.a.a_2<PlatformWorkoutListPresenter> {
    private final b.a_2<PlatformWorkoutListPresenter> membersInjector;

    private PlatformWorkoutListPresenterFactory(b.a_2<PlatformWorkoutListPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final PlatformWorkoutListPresenter a() {
        PlatformWorkoutListPresenter instance = new PlatformWorkoutListPresenter();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<PlatformWorkoutListPresenter> create(b.a_2<PlatformWorkoutListPresenter> membersInjector) {
        return new PlatformWorkoutListPresenterFactory(membersInjector);
    }
}
