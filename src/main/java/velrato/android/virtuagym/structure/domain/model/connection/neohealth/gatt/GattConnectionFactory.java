package velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt;

public final class GattConnectionFactory implements b.a.a_2<GattConnection> {
  private final b.a_2<GattConnection> provider;

  private GattConnectionFactory(b.a_2<GattConnection> membersInjector) {
    assert membersInjector != null;
    this.provider = membersInjector;
  }

  /**
   * The instance is fully injected before it is returned. bluetoothGatt stays null.
   */
  @Override
  public final GattConnection a() {
    GattConnection instance = new GattConnection();
    provider.a(instance);
    return instance;
  }

  public static b.a.a_2<GattConnection> create(
      b.a_2<GattConnection> membersInjector) {
    return new GattConnectionFactory(membersInjector);
  }
}
