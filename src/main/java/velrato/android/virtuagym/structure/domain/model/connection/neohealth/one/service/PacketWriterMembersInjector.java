package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class PacketWriterMembersInjector implements b.a_2<PacketWriter> {
    @Override
    public void a(PacketWriter instance) {
        // Null is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Sets connection and queue only; handler stays null, so stop() returns early until it
            // is assigned.
            instance.connection = connectionProvider.a();
            instance.queue = queueProvider.a();
        }
    }

    private final c.a.a_2<GattConnection> connectionProvider;
    private final c.a.a_2<PacketQueue> queueProvider;

    private PacketWriterMembersInjector(c.a.a_2<GattConnection> connectionProvider, c.a.a_2<PacketQueue> queueProvider) {
        // Checked only when assertions are enabled.
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert queueProvider != null;
        this.queueProvider = queueProvider;
    }

    public static b.a_2<PacketWriter> create(c.a.a_2<GattConnection> connectionProvider, c.a.a_2<PacketQueue> queueProvider) {
        return new PacketWriterMembersInjector(connectionProvider, queueProvider);
    }
}
