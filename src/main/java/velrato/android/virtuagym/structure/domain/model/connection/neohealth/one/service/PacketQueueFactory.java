/*
 * Dagger factory that builds a new PacketQueue on each get() call and runs the members injector on
 * it before returning it. Whether the writer and the session share one queue depends on how this
 * factory is scoped.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class PacketQueueFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        PacketQueue queue = new PacketQueue();
        membersInjector.injectMembers(queue);
        return queue;
    }

    private final dagger.MembersInjector<PacketQueue> membersInjector;

    private PacketQueueFactory(dagger.MembersInjector<PacketQueue> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<PacketQueue> create(dagger.MembersInjector<PacketQueue> membersInjector) {
        return new PacketQueueFactory(membersInjector);
    }
}
