package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

/**
 * Creates the presenter with its no-argument constructor and passes it to membersInjector before
 * returning, so callers never see it with unset fields.
 */
@SuppressWarnings({"unchecked","WeakerAccess"})
public final class ClubWorkoutListPresenterFactory implements b.a.a_2<ClubWorkoutListPresenter> {
    private final b.a_2<ClubWorkoutListPresenter> membersInjector;

    private ClubWorkoutListPresenterFactory(b.a_2<ClubWorkoutListPresenter> membersInjector) {
        // assert only runs when assertions are enabled. Otherwise a null injector fails later,
        // inside a().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final ClubWorkoutListPresenter a() {
        ClubWorkoutListPresenter instance = new ClubWorkoutListPresenter();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<ClubWorkoutListPresenter> create(b.a_2<ClubWorkoutListPresenter> membersInjector) {
        return new ClubWorkoutListPresenterFactory(membersInjector);
    }
}
