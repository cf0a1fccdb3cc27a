/*
 * Fills the adapter field of a BluetoothController from a provider. This is the step that makes a
 * controller built through the factory usable, because its methods all go through adapter.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothControllerMembersInjector
    implements dagger.MembersInjector<BluetoothController> {
  private final javax.inject.Provider<BluetoothAdapter> adapterProvider;

  private BluetoothControllerMembersInjector(javax.inject.Provider<BluetoothAdapter> adapterProvider) {
    // Runs only with assertions enabled, so otherwise a null provider fails at the first
    // injectMembers.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A null instance throws before adapterProvider is asked. Each call overwrites adapter with a
   * fresh get() result.
   */
  @Override
  public final void injectMembers(BluetoothController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
  }

  public static dagger.MembersInjector<BluetoothController> create(
      javax.inject.Provider<BluetoothAdapter> adapterProvider) {
    return new BluetoothControllerMembersInjector(adapterProvider);
  }
}
