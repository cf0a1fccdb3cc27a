package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class SyncSessionMembersInjector implements b.a_2<SyncSession> {
    @Override
    public void a(SyncSession instance) {
        // Null is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // packets and syncing are not touched here; they keep their initial empty list and
            // false.
            instance.queue = queueProvider.a();
            instance.connection = connectionProvider.a();
            instance.bus = busProvider.a();
        }
    }

    private final c.a.a_2<PacketQueue> queueProvider;
    private final c.a.a_2<GattConnection> connectionProvider;
    private final c.a.a_2<com.squareup.a.b_2> busProvider;

    private SyncSessionMembersInjector(c.a.a_2<PacketQueue> queueProvider, c.a.a_2<GattConnection> connectionProvider, c.a.a_2<com.squareup.a.b_2> busProvider) {
        // Asserts only run with assertions enabled; without them a null provider fails later in
        // a().
        assert queueProvider != null;
        this.queueProvider = queueProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static b.a_2<SyncSession> create(c.a.a_2<PacketQueue> queueProvider, c.a.a_2<GattConnection> connectionProvider, c.a.a_2<com.squareup.a.b_2> busProvider) {
        return new SyncSessionMembersInjector(queueProvider, connectionProvider, busProvider);
    }
}
