/*
 * Fills the injectable fields of a GattConnection from six providers, the step
 * GattConnectionFactory runs right after construction. Each injection asks every provider once, in
 * field order, so each connection gets whatever each provider returns at that moment.
 * bluetoothGatt is not among these fields and keeps its current value.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class GattConnectionMembersInjector implements dagger.MembersInjector<GattConnection> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<UserProfile2> userProfileProvider;
  /**
   * Supplies the value that createUserDataPacket maps to the unit byte, and a null here makes that
   * switch throw.
   */
  private final javax.inject.Provider<DistanceUnit> unitSystemProvider;
  private final javax.inject.Provider<BluetoothController> bluetoothControllerProvider;
  /**
   * Supplies the value stored in the onyxScale field.
   */
  private final javax.inject.Provider<OnyxScale> settingsStoreProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private GattConnectionMembersInjector(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserProfile2> userProfileProvider,
      javax.inject.Provider<DistanceUnit> unitSystemProvider,
      javax.inject.Provider<BluetoothController> bluetoothControllerProvider,
      javax.inject.Provider<OnyxScale> settingsStoreProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, when
    // injectMembers() is first called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert unitSystemProvider != null;
    this.unitSystemProvider = unitSystemProvider;
    assert bluetoothControllerProvider != null;
    this.bluetoothControllerProvider = bluetoothControllerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public final void injectMembers(GattConnection instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers run in this order, so if one throws, the fields before it hold new values and the
    // rest keep their old ones.
    instance.context = contextProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.distanceUnit = unitSystemProvider.get();
    instance.bluetoothController = bluetoothControllerProvider.get();
    instance.onyxScale = settingsStoreProvider.get();
    // onDataReceived posts to this bus and the callback posts PairingStart on it, so both need it
    // set.
    instance.bus = busProvider.get();
  }

  public static dagger.MembersInjector<GattConnection> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserProfile2> userProfileProvider,
      javax.inject.Provider<DistanceUnit> unitSystemProvider,
      javax.inject.Provider<BluetoothController> bluetoothControllerProvider,
      javax.inject.Provider<OnyxScale> settingsStoreProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
    // The constructor is private, so instances come only from this method.
    return new GattConnectionMembersInjector(contextProvider, userProfileProvider, unitSystemProvider, bluetoothControllerProvider, settingsStoreProvider, busProvider);
  }
}
