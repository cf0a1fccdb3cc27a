/*
 * Dagger members injector that gives a PacketWriter its GattConnection and PacketQueue from two
 * providers, asks each once per call and refuses a null target with a NullPointerException. The
 * write loop reads both fields on every round, so a writer must be injected before it runs. The
 * asserts catch null providers only when Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class PacketWriterMembersInjector implements dagger.MembersInjector<PacketWriter> {
    @Override
    public void injectMembers(PacketWriter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.connection = connectionProvider.get();
            instance.queue = queueProvider.get();
        }
    }

    private final javax.inject.Provider<GattConnection> connectionProvider;
    private final javax.inject.Provider<PacketQueue> queueProvider;

    private PacketWriterMembersInjector(javax.inject.Provider<GattConnection> connectionProvider, javax.inject.Provider<PacketQueue> queueProvider) {
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert queueProvider != null;
        this.queueProvider = queueProvider;
    }

    public static dagger.MembersInjector<PacketWriter> create(javax.inject.Provider<GattConnection> connectionProvider, javax.inject.Provider<PacketQueue> queueProvider) {
        return new PacketWriterMembersInjector(connectionProvider, queueProvider);
    }
}
