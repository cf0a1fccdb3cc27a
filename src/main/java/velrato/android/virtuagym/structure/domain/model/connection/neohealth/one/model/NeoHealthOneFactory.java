/*
 * Dagger factory: get creates a new NeoHealthOneDevice on every call with the no-argument
 * constructor, then passes it to the members injector so its @Inject fields are filled before the
 * instance is returned.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneFactory implements Factory<NeoHealthOneDevice> {
  private final MembersInjector<NeoHealthOneDevice> injector;

  @Override
  public NeoHealthOneDevice get() {
    NeoHealthOneDevice instance = new NeoHealthOneDevice();
    injector.injectMembers(instance);
    return instance;
  }

  private NeoHealthOneFactory(MembersInjector<NeoHealthOneDevice> injector) {
    // The null check runs only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<NeoHealthOneDevice> newInstance(MembersInjector<NeoHealthOneDevice> injector) {
    return new NeoHealthOneFactory(injector);
  }
}
