/*
 * Dagger factory that creates a GattCallback with its no-argument constructor, runs the given
 * members injector on it and returns it, building a new instance on each get call.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GattCallbackFactory implements Factory<GattCallback> {
  private final MembersInjector<GattCallback> membersInjector;

  @Override
  public GattCallback get() {
    GattCallback instance = new GattCallback();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GattCallbackFactory(MembersInjector<GattCallback> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GattCallback> create(
      MembersInjector<GattCallback> membersInjector) {
    return new GattCallbackFactory(membersInjector);
  }
}
