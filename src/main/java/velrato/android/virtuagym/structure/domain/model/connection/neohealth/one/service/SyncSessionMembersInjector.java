/*
 * Dagger members injector that sets a SyncSession's queue, connection and bus from three
 * providers, calling get() on each once per call, and throws NullPointerException for a null
 * target. packetWriter is not among the injected fields, so it stays null until something else
 * assigns it. The posters inside SyncSession use bus and queue, so they need a session that has
 * been through this injector.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class SyncSessionMembersInjector implements dagger.MembersInjector<SyncSession> {
    @Override
    public void injectMembers(SyncSession instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // If the queue provider throws, connection and bus stay unset.
            instance.queue = queueProvider.get();
            instance.connection = connectionProvider.get();
            instance.bus = busProvider.get();
        }
    }

    private final javax.inject.Provider<PacketQueue> queueProvider;
    private final javax.inject.Provider<GattConnection> connectionProvider;
    private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

    private SyncSessionMembersInjector(javax.inject.Provider<PacketQueue> queueProvider, javax.inject.Provider<GattConnection> connectionProvider, javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
        // Asserts only run with assertions enabled; without them a null provider fails later in
        // injectMembers().
        assert queueProvider != null;
        this.queueProvider = queueProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static dagger.MembersInjector<SyncSession> create(javax.inject.Provider<PacketQueue> queueProvider, javax.inject.Provider<GattConnection> connectionProvider, javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
        return new SyncSessionMembersInjector(queueProvider, connectionProvider, busProvider);
    }
}
