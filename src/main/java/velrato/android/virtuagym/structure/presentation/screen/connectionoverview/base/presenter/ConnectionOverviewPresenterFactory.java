package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

public final class ConnectionOverviewPresenterFactory implements b.a.a_2 {
    private final b.a_2<ConnectionOverviewPresenter> presenterProvider;

    /**
     * Creates a new presenter on every call and passes it to the injector given to create before
     * returning it.
     */
    @Override public final Object a() {
        ConnectionOverviewPresenter connectionOverviewPresenter = new ConnectionOverviewPresenter();
        this.presenterProvider.a(connectionOverviewPresenter);
        return connectionOverviewPresenter;
    }

    private ConnectionOverviewPresenterFactory(b.a_2<ConnectionOverviewPresenter> membersInjector) {
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
    }

    public static b.a.a_2<ConnectionOverviewPresenter> create(b.a_2<ConnectionOverviewPresenter> membersInjector) {
        return new ConnectionOverviewPresenterFactory(membersInjector);
    }
}
