package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

/**
 * Dagger factory that creates a SyncSession on each get() call and injects its queue, connection
 * and bus before returning it. Each instance starts with its own empty receivedPackets list, and
 * packetWriter is left null here.
 */
public final class SyncSessionFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        SyncSession session = new SyncSession();
        membersInjector.injectMembers(session);
        return session;
    }

    private final dagger.MembersInjector<SyncSession> membersInjector;

    private SyncSessionFactory(dagger.MembersInjector<SyncSession> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<SyncSession> create(dagger.MembersInjector<SyncSession> membersInjector) {
        return new SyncSessionFactory(membersInjector);
    }
}
