package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

/**
 * Same shape as the other list presenter factories: construct, inject through membersInjector,
 * return.
 */
@SuppressWarnings({"unchecked","WeakerAccess"})
public final class MineWorkoutListPresenterFactory implements b.a.a_2<MineWorkoutListPresenter> {
    private final b.a_2<MineWorkoutListPresenter> membersInjector;

    private MineWorkoutListPresenterFactory(b.a_2<MineWorkoutListPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final MineWorkoutListPresenter a() {
        MineWorkoutListPresenter instance = new MineWorkoutListPresenter();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<MineWorkoutListPresenter> create(b.a_2<MineWorkoutListPresenter> membersInjector) {
        return new MineWorkoutListPresenterFactory(membersInjector);
    }
}
