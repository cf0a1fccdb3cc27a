/*
 * Supplies GattConnection instances for dependency injection. Every get() creates a new connection
 * and has the members injector fill its context, profile, unit, controller, scale and bus, leaving
 * bluetoothGatt for the caller.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt;

public final class GattConnectionFactory implements dagger.internal.Factory<GattConnection> {
  private final dagger.MembersInjector<GattConnection> provider;

  private GattConnectionFactory(dagger.MembersInjector<GattConnection> membersInjector) {
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.provider = membersInjector;
  }

  @Override
  public final GattConnection get() {
    GattConnection instance = new GattConnection();
    provider.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<GattConnection> create(
      dagger.MembersInjector<GattConnection> membersInjector) {
    return new GattConnectionFactory(membersInjector);
  }
}
