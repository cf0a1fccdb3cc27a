package velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothControllerMembersInjector
    implements b.a_2<BluetoothController> {
  private final c.a.a_2<BluetoothAdapter> adapterProvider;

  private BluetoothControllerMembersInjector(c.a.a_2<BluetoothAdapter> adapterProvider) {
    // Checked only when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A null instance throws before adapterProvider is asked. Each call overwrites adapter with a
   * fresh a() result.
   */
  @Override
  public final void a(BluetoothController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.a();
  }

  public static b.a_2<BluetoothController> create(
      c.a.a_2<BluetoothAdapter> adapterProvider) {
    return new BluetoothControllerMembersInjector(adapterProvider);
  }
}
