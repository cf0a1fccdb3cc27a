package velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth;

public final class BluetoothControllerFactory implements b.a.a_2<BluetoothController> {
  private final b.a_2<BluetoothController> provider;

  private BluetoothControllerFactory(b.a_2<BluetoothController> membersInjector) {
    assert membersInjector != null;
    this.provider = membersInjector;
  }

  /**
   * Builds with the no-arg constructor and lets membersInjector fill adapter, so the Context path
   * is never used here.
   */
  @Override
  public final BluetoothController a() {
    BluetoothController instance = new BluetoothController();
    provider.a(instance);
    return instance;
  }

  public static b.a.a_2<BluetoothController> create(
      b.a_2<BluetoothController> membersInjector) {
    return new BluetoothControllerFactory(membersInjector);
  }
}
