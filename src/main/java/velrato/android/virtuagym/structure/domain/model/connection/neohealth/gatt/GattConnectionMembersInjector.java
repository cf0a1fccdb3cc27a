package velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class GattConnectionMembersInjector implements b.a_2<GattConnection> {
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<UserProfile2> userProfileProvider;
  private final c.a.a_2<DistanceUnit> unitSystemProvider;
  private final c.a.a_2<BluetoothController> bluetoothControllerProvider;
  private final c.a.a_2<OnyxScale> settingsStoreProvider;
  private final c.a.a_2<com.squareup.a.b_2> busProvider;

  private GattConnectionMembersInjector(
      c.a.a_2<Context> contextProvider,
      c.a.a_2<UserProfile2> userProfileProvider,
      c.a.a_2<DistanceUnit> unitSystemProvider,
      c.a.a_2<BluetoothController> bluetoothControllerProvider,
      c.a.a_2<OnyxScale> settingsStoreProvider,
      c.a.a_2<com.squareup.a.b_2> busProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, when
    // a() is first called.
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

  /**
   * A null instance throws before any provider is asked. Every provider is called once per
   * injection, in field order. bluetoothGatt is left untouched and must be assigned by the caller.
   */
  @Override
  public final void a(GattConnection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.a();
    instance.userProfile = userProfileProvider.a();
    instance.distanceUnit = unitSystemProvider.a();
    instance.bluetoothController = bluetoothControllerProvider.a();
    instance.onyxScale = settingsStoreProvider.a();
    instance.bus = busProvider.a();
  }

  public static b.a_2<GattConnection> create(
      c.a.a_2<Context> contextProvider,
      c.a.a_2<UserProfile2> userProfileProvider,
      c.a.a_2<DistanceUnit> unitSystemProvider,
      c.a.a_2<BluetoothController> bluetoothControllerProvider,
      c.a.a_2<OnyxScale> settingsStoreProvider,
      c.a.a_2<com.squareup.a.b_2> busProvider) {
    return new GattConnectionMembersInjector(contextProvider, userProfileProvider, unitSystemProvider, bluetoothControllerProvider, settingsStoreProvider, busProvider);
  }
}
