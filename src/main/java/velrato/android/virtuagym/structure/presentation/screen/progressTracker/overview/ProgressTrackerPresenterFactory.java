/*
 * Builds presenters for the dependency graph: each get() call makes a new presenter with its
 * no-argument constructor, runs the members injector on it and returns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview;

public final class ProgressTrackerPresenterFactory implements dagger.internal.Factory<ProgressTrackerPresenter> {
    private final dagger.MembersInjector<ProgressTrackerPresenter> membersInjector;

    private ProgressTrackerPresenterFactory(dagger.MembersInjector<ProgressTrackerPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public ProgressTrackerPresenter get() {
        ProgressTrackerPresenter instance = new ProgressTrackerPresenter();
        // The presenter takes no constructor arguments, so this step is what sets its fields;
        // without it the scale field stays null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<ProgressTrackerPresenter> create(dagger.MembersInjector<ProgressTrackerPresenter> membersInjector) {
        return new ProgressTrackerPresenterFactory(membersInjector);
    }
}
