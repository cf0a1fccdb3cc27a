/*
 * Supplies BluetoothController instances for dependency injection. Each get() builds a new
 * controller with the no-argument constructor, so adapter starts null, then hands it to the
 * members injector to fill adapter. Nothing is cached, so two calls give two controllers.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth;

public final class BluetoothControllerFactory implements dagger.internal.Factory<BluetoothController> {
  private final dagger.MembersInjector<BluetoothController> provider;

  private BluetoothControllerFactory(dagger.MembersInjector<BluetoothController> membersInjector) {
    // Checked only when assertions are enabled, so otherwise a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.provider = membersInjector;
  }

  @Override
  public final BluetoothController get() {
    BluetoothController instance = new BluetoothController();
    provider.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<BluetoothController> create(
      dagger.MembersInjector<BluetoothController> membersInjector) {
    return new BluetoothControllerFactory(membersInjector);
  }
}
