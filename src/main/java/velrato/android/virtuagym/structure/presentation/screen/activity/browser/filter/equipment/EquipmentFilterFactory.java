/*
 * A Dagger-style factory for EquipmentFilterBus. Each get call makes a new instance and runs the
 * members injector on it before returning it. The constructor is private, so create is the only
 * way to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentFilterFactory implements Factory<EquipmentFilterBus> {
  private final MembersInjector<EquipmentFilterBus> membersInjector;

  private EquipmentFilterFactory(MembersInjector<EquipmentFilterBus> membersInjector) {
    // This is an assert, so the null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EquipmentFilterBus get() {
    EquipmentFilterBus instance = new EquipmentFilterBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EquipmentFilterBus> create(
      MembersInjector<EquipmentFilterBus> membersInjector) {
    return new EquipmentFilterFactory(membersInjector);
  }
}
