package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class PacketQueueFactory implements b.a.a_2 {
    /**
     * Each call builds a separate PacketQueue; code that must share one queue has to share the
     * returned object.
     */
    @Override
    public Object a() {
        PacketQueue queue = new PacketQueue();
        membersInjector.a(queue);
        return queue;
    }

    private final b.a_2<PacketQueue> membersInjector;

    private PacketQueueFactory(b.a_2<PacketQueue> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<PacketQueue> create(b.a_2<PacketQueue> membersInjector) {
        return new PacketQueueFactory(membersInjector);
    }
}
