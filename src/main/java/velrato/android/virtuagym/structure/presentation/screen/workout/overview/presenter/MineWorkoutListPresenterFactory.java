/*
 * Each get call creates a new MineWorkoutListPresenter and runs the members injector on it. The
 * repository and navigator fields are therefore set before the presenter leaves this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

@SuppressWarnings({"unchecked","WeakerAccess"})
public final class MineWorkoutListPresenterFactory implements dagger.internal.Factory<MineWorkoutListPresenter> {
    private final dagger.MembersInjector<MineWorkoutListPresenter> membersInjector;

    private MineWorkoutListPresenterFactory(dagger.MembersInjector<MineWorkoutListPresenter> membersInjector) {
        // This check only runs when assertions are enabled. Otherwise a null injector surfaces as
        // an exception in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final MineWorkoutListPresenter get() {
        MineWorkoutListPresenter instance = new MineWorkoutListPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<MineWorkoutListPresenter> create(dagger.MembersInjector<MineWorkoutListPresenter> membersInjector) {
        return new MineWorkoutListPresenterFactory(membersInjector);
    }
}
