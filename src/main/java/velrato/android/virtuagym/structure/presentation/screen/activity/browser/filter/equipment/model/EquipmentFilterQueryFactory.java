/*
 * A Dagger-style factory for EquipmentFilterQuery. Each get call creates a fresh query and has the
 * injector fill its fields, stringResources included, before the mapper can use it. The factory
 * can be built only through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentFilterQueryFactory implements Factory<EquipmentFilterQuery> {
  private final MembersInjector<EquipmentFilterQuery> queryMembersInjector;

  private EquipmentFilterQueryFactory(
      MembersInjector<EquipmentFilterQuery> queryMembersInjector) {
    // This check is an assert, so it runs only when assertions are enabled.
    assert queryMembersInjector != null;
    this.queryMembersInjector = queryMembersInjector;
  }

  @Override
  public EquipmentFilterQuery get() {
    EquipmentFilterQuery instance = new EquipmentFilterQuery();
    queryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EquipmentFilterQuery> create(
      MembersInjector<EquipmentFilterQuery> queryMembersInjector) {
    return new EquipmentFilterQueryFactory(queryMembersInjector);
  }
}
