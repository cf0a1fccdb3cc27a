/*
 * Builds DetailPresenter instances for Dagger. get constructs a presenter with its no-argument
 * constructor and then runs the stored members injector on it. Callers receive a presenter with
 * loader, navigation, navigator and eventBus set, but with view still null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailPresenterFactory implements Factory<DetailPresenter> {
    @Override public final DetailPresenter get() {
        DetailPresenter instance = new DetailPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private final MembersInjector<DetailPresenter> membersInjector;

    private DetailPresenterFactory(MembersInjector<DetailPresenter> membersInjector) {
        assert membersInjector != null;
            this.membersInjector = membersInjector;
    }

    public static Factory<DetailPresenter> create(MembersInjector<DetailPresenter> membersInjector) {
        return new DetailPresenterFactory(membersInjector);
    }
}
