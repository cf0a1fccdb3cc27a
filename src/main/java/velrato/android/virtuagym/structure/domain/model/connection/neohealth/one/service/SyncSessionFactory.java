package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class SyncSessionFactory implements b.a.a_2 {
    /**
     * Returns a fresh SyncSession on each call, with queue, connection and bus filled before it is
     * returned.
     */
    @Override
    public Object a() {
        SyncSession session = new SyncSession();
        membersInjector.a(session);
        return session;
    }

    private final b.a_2<SyncSession> membersInjector;

    private SyncSessionFactory(b.a_2<SyncSession> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<SyncSession> create(b.a_2<SyncSession> membersInjector) {
        return new SyncSessionFactory(membersInjector);
    }
}
