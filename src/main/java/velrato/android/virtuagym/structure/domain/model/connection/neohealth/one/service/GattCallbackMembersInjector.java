/*
 * Dagger members injector for GattCallback. It first runs the injector for the
 * BluetoothGattCallback superclass, then sets connection and syncHandler from their providers. The
 * providers are queried on every call, so whether instances are shared depends on how the
 * providers are scoped. Instances come only from create, and the constructor's non-null asserts
 * take effect only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.bluetooth.BluetoothGattCallback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GattCallbackMembersInjector implements MembersInjector<GattCallback> {
  private final MembersInjector<BluetoothGattCallback> callbackInjector;
  private final Provider<GattConnection> connectionProvider;
  private final Provider<SyncSession> queueProvider;

  @Override
  public void injectMembers(GattCallback instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    callbackInjector.injectMembers(instance);
    instance.connection = connectionProvider.get();
    instance.syncHandler = queueProvider.get();
  }

  private GattCallbackMembersInjector(MembersInjector<BluetoothGattCallback> callbackInjector,
      Provider<GattConnection> connectionProvider,
      Provider<SyncSession> queueProvider) {
    assert callbackInjector != null;
    this.callbackInjector = callbackInjector;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
  }

  public static MembersInjector<GattCallback> create(
      MembersInjector<BluetoothGattCallback> callbackInjector,
      Provider<GattConnection> connectionProvider,
      Provider<SyncSession> queueProvider) {
    return new GattCallbackMembersInjector(callbackInjector, connectionProvider, queueProvider);
  }
}
