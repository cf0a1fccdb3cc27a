package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview;

public final class ProgressTrackerPresenterFactory implements b.a.a_2<ProgressTrackerPresenter> {
    private final b.a_2<ProgressTrackerPresenter> membersInjector;

    private ProgressTrackerPresenterFactory(b.a_2<ProgressTrackerPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and fills its fields through membersInjector before
     * returning it, so instances are never shared.
     */
    @Override public ProgressTrackerPresenter a() {
        ProgressTrackerPresenter instance = new ProgressTrackerPresenter();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<ProgressTrackerPresenter> create(b.a_2<ProgressTrackerPresenter> membersInjector) {
        return new ProgressTrackerPresenterFactory(membersInjector);
    }
}
