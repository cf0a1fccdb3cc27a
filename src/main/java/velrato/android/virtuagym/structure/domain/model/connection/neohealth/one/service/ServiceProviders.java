/*
 * Holder of public Dagger providers and members injectors for the writer, queue, GATT callback,
 * connection and sync session; it has no logic, and each field is null until assigned.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceProviders {

    public Provider<PacketWriter> queueProvider;
    public Provider<PacketQueue> packetQueueProvider;
    public Provider<GattCallback> gattCallbackProvider;
    public Provider<GattConnection> connectionProvider;

    public Provider<SyncSession> gattHelperProvider;

    public MembersInjector<PacketWriter> queueLazy;
    public MembersInjector<GattCallback> gattCallbackLazy;
    public MembersInjector<GattConnection> connectionLazy;
    public MembersInjector<SyncSession> gattHelperLazy;
}
