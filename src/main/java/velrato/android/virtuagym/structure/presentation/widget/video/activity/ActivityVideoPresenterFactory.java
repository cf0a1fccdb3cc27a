/*
 * Dagger factory that creates an ActivityVideoPresenter with its no-argument constructor and then
 * fills its injected fields through the supplied members injector, so each get call returns a new,
 * fully injected presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

public final class ActivityVideoPresenterFactory implements dagger.internal.Factory<ActivityVideoPresenter> {
    private final dagger.MembersInjector<ActivityVideoPresenter> membersInjector;

    private ActivityVideoPresenterFactory(dagger.MembersInjector<ActivityVideoPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public ActivityVideoPresenter get() {
        ActivityVideoPresenter presenter = new ActivityVideoPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static dagger.internal.Factory<ActivityVideoPresenter> create(dagger.MembersInjector<ActivityVideoPresenter> membersInjector) {
        return new ActivityVideoPresenterFactory(membersInjector);
    }
}
