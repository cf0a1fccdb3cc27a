package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class PacketWriterFactory implements b.a.a_2 {
    /**
     * Each call creates a new PacketWriter with connection and queue filled; handler and
     * pendingRunnable stay null.
     */
    @Override
    public Object a() {
        PacketWriter writer = new PacketWriter();
        membersInjector.a(writer);
        return writer;
    }

    private final b.a_2<PacketWriter> membersInjector;

    private PacketWriterFactory(b.a_2<PacketWriter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<PacketWriter> create(b.a_2<PacketWriter> membersInjector) {
        return new PacketWriterFactory(membersInjector);
    }
}
