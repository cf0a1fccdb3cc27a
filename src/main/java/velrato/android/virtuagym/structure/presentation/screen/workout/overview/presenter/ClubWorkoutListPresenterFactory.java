/*
 * get builds a new ClubWorkoutListPresenter on every call and hands it to the members injector.
 * That injector fills the base fields and the club fields before the instance is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

@SuppressWarnings({"unchecked","WeakerAccess"})
public final class ClubWorkoutListPresenterFactory implements dagger.internal.Factory<ClubWorkoutListPresenter> {
    private final dagger.MembersInjector<ClubWorkoutListPresenter> membersInjector;

    private ClubWorkoutListPresenterFactory(dagger.MembersInjector<ClubWorkoutListPresenter> membersInjector) {
        // assert only runs when assertions are enabled. Otherwise a null injector fails later,
        // inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final ClubWorkoutListPresenter get() {
        ClubWorkoutListPresenter instance = new ClubWorkoutListPresenter();
        // Injection has to happen before the return. Otherwise workoutDataSource is still null
        // when a click on a locked item reads getWorkoutDataSource().store.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<ClubWorkoutListPresenter> create(dagger.MembersInjector<ClubWorkoutListPresenter> membersInjector) {
        return new ClubWorkoutListPresenterFactory(membersInjector);
    }
}
