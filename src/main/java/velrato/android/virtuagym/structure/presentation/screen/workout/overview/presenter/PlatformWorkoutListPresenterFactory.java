/*
 * Each get call returns a new PlatformWorkoutListPresenter after the members injector has set its
 * base fields and workoutDataSource.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

@SuppressWarnings({"unchecked","WeakerAccess"})
public final class PlatformWorkoutListPresenterFactory implements dagger.internal.Factory<PlatformWorkoutListPresenter> {
    private final dagger.MembersInjector<PlatformWorkoutListPresenter> membersInjector;

    private PlatformWorkoutListPresenterFactory(dagger.MembersInjector<PlatformWorkoutListPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final PlatformWorkoutListPresenter get() {
        PlatformWorkoutListPresenter instance = new PlatformWorkoutListPresenter();
        // Without this step workoutDataSource stays null, and a click on a locked item fails when
        // it reads the loader's store.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<PlatformWorkoutListPresenter> create(dagger.MembersInjector<PlatformWorkoutListPresenter> membersInjector) {
        return new PlatformWorkoutListPresenterFactory(membersInjector);
    }
}
