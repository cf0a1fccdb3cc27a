package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class GattConnectionFactory implements b.a.a_2 {
    /**
     * Returns a new GattConnection on every call, with its fields filled by membersInjector before
     * anyone sees it.
     */
    @Override
    public Object a() {
        GattConnection connection = new GattConnection();
        membersInjector.a(connection);
        return connection;
    }

    private final b.a_2<GattConnection> membersInjector;

    private GattConnectionFactory(b.a_2<GattConnection> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<GattConnection> create(b.a_2<GattConnection> membersInjector) {
        return new GattConnectionFactory(membersInjector);
    }
}
