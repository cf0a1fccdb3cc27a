/*
 * Dagger factory that returns a new PacketWriter on each get() call, built with the no-arg
 * constructor and then given its connection and queue by the members injector. handler and
 * pendingRunnable are not set here.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class PacketWriterFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        PacketWriter writer = new PacketWriter();
        membersInjector.injectMembers(writer);
        return writer;
    }

    private final dagger.MembersInjector<PacketWriter> membersInjector;

    private PacketWriterFactory(dagger.MembersInjector<PacketWriter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<PacketWriter> create(dagger.MembersInjector<PacketWriter> membersInjector) {
        return new PacketWriterFactory(membersInjector);
    }
}
