/*
 * A Dagger-style factory for EquipmentFilterState. Each get call returns a new state after the
 * injector has set its filter and resources. The state's constructor leaves both fields unset, and
 * setSelectedEquipment needs resources for its "all" and "none" cases.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentFilterStateFactory implements Factory<EquipmentFilterState> {
  private final MembersInjector<EquipmentFilterState> membersInjector;

  private EquipmentFilterStateFactory(
      MembersInjector<EquipmentFilterState> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EquipmentFilterState get() {
    // Each call makes a separate state, so two callers of get do not share items or selection.
    EquipmentFilterState instance = new EquipmentFilterState();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EquipmentFilterState> create(
      MembersInjector<EquipmentFilterState> membersInjector) {
    return new EquipmentFilterStateFactory(membersInjector);
  }
}
