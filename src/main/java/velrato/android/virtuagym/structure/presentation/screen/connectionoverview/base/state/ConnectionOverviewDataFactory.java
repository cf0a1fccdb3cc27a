package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state;

public final class ConnectionOverviewDataFactory implements b.a.a_2 {
    private final b.a_2<ConnectionOverviewData> dataProvider;

    /**
     * Returns a new data holder on every call, filled by the injector given to create before it is
     * handed out.
     */
    @Override public final Object a() {
        ConnectionOverviewData connectionOverviewData = new ConnectionOverviewData();
        this.dataProvider.a(connectionOverviewData);
        return connectionOverviewData;
    }

    private ConnectionOverviewDataFactory(b.a_2<ConnectionOverviewData> membersInjector) {
        assert membersInjector != null;
        this.dataProvider = membersInjector;
    }

    public static b.a.a_2<ConnectionOverviewData> create(b.a_2<ConnectionOverviewData> membersInjector) {
        return new ConnectionOverviewDataFactory(membersInjector);
    }
}
