/*
 * Produces a new ConnectionOverviewPresenter on each get() call and runs the stored
 * MembersInjector on it before returning it, so the presenter's injected fields are set by the
 * time the caller receives it. Instances of this factory come only from create(), because the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionOverviewPresenterFactory implements Factory<ConnectionOverviewPresenter> {
    private final MembersInjector<ConnectionOverviewPresenter> membersInjector;

    @Override
    public ConnectionOverviewPresenter get() {
        ConnectionOverviewPresenter instance = new ConnectionOverviewPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ConnectionOverviewPresenterFactory(MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionOverviewPresenter> create(MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        return new ConnectionOverviewPresenterFactory(membersInjector);
    }
}
