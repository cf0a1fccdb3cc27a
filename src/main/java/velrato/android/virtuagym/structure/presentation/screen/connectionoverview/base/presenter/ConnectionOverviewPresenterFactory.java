/*
 * Builds ConnectionOverviewPresenter objects for dagger: get() calls the no-argument constructor,
 * then passes the object to the members injector so every injected field is set before it is
 * returned; callers obtain the factory only through create().
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

public final class ConnectionOverviewPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ConnectionOverviewPresenter> presenterProvider;

    @Override public final Object get() {
        ConnectionOverviewPresenter connectionOverviewPresenter = new ConnectionOverviewPresenter();
        this.presenterProvider.injectMembers(connectionOverviewPresenter);
        return connectionOverviewPresenter;
    }

    private ConnectionOverviewPresenterFactory(dagger.MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        // Checked only with assertions enabled.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
    }

    public static dagger.internal.Factory<ConnectionOverviewPresenter> create(dagger.MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        return new ConnectionOverviewPresenterFactory(membersInjector);
    }
}
