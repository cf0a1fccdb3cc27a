/*
 * Builds ActivityDetailPresenter instances. Each get call creates a new presenter and has the
 * wrapped MembersInjector fill its loader and tracker before returning it, so callers never
 * receive a presenter with those fields unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDetailPresenterFactory implements Factory<ActivityDetailPresenter> {
    private final MembersInjector<ActivityDetailPresenter> membersInjector;

    @Override
    public final ActivityDetailPresenter get() {
        ActivityDetailPresenter instance = new ActivityDetailPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityDetailPresenterFactory(MembersInjector<ActivityDetailPresenter> membersInjector) {
        // This check runs only when Java assertions are enabled; otherwise a null injector fails
        // later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityDetailPresenter> create(MembersInjector<ActivityDetailPresenter> membersInjector) {
        return new ActivityDetailPresenterFactory(membersInjector);
    }
}
